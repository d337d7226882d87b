/*
 * Static helpers used across the app: string building and logging shortcuts, argument checks,
 * closing or releasing a resource by its runtime type, lazy-list prefetch scheduling, and drawing
 * wrappers that swap in default arguments. Each drawing wrapper reads a bit mask and replaces
 * every argument whose bit is set with a fixed default before forwarding the call to the draw
 * target. Offsets and sizes are longs that pack two floats, x or width in the high 32 bits and y
 * or height in the low 32 bits; subtractPackedOffsets and updateRoundRect unpack them. The class
 * holds no fields.
 */
package app.flow;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public abstract class CommonHelpers {
    public static void seekSession(android.support.v4.media.session.r_2 src, long curTime) {
        src.D().r();
        src.Q(curTime);
    }
    /**
     * Logs prefix followed by the decimal code under tag; for example, prefix "err " and code 5
     * log "err 5".
     */
    public static void logFormatted(String prefix, int code, String tag) {
        app.tasks.Logger.log(tag, new StringBuilder(prefix).append(code).toString());
    }
    public static void logConcatenated(String prefix, String value, String tag) {
        app.tasks.Logger.log(tag, new StringBuilder(prefix).append(value).toString());
    }
    public static String concatIntSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
    /**
     * Appends the text that UnitUtils.describe gives for value, then the suffix, to the caller's
     * builder; nothing is returned, so the caller reads sb afterwards.
     */
    public static void appendFormatted(long value, StringBuilder sb, String suffix) {
        sb.append((Object) app.graphics.UnitUtils.describe(value));
        sb.append(suffix);
    }
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }
    /**
     * This and the next two helpers append to the caller's builder, so the builder keeps the new
     * text, and they return its whole content, not just the appended part.
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendStringAndChar(StringBuilder sb, String value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }
    public static String concat2(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder concat3Builder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    /**
     * Stores both ints boxed under their keys; if keyA equals keyB, the second put overwrites the
     * first and leaves b.
     */
    public static void putTwo(int a, HashMap outMap, String keyA, int b, String keyB) {
        outMap.put(keyA, a);
        outMap.put(keyB, b);
    }
    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
    /**
     * Throws only when condition is 0, and any nonzero value passes. The message comes from
     * Checks.buildMessage, and the stack trace goes through trimStackTrace with the Checks class
     * name before the throw.
     */
    public static void requireNonNull(int condition, String message) {
        if (condition == 0) {
            NullPointerException ex = new NullPointerException(app.lang.Checks.buildMessage(message));
            app.lang.Checks.trimStackTrace(ex, app.lang.Checks.class.getName());
            throw ex;
        }
    }
    /**
     * Calling getClass raises a NullPointerException when obj is null; otherwise a new
     * ClassCastException is returned, not thrown.
     */
    public static ClassCastException classCastFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }
    /**
     * Same as classCastFailure for the iterator's next element; this advances the iterator, and
     * next throws NoSuchElementException when nothing remains.
     */
    public static ClassCastException classCastFailureFromIterator(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
    /**
     * Types are tried in order and the first match wins, so a resource that is also AutoCloseable
     * is closed with close() rather than released or recycled. Null fails every instanceof and,
     * like any unlisted type, ends in IllegalArgumentException.
     */
    public static void closeResource(app.resources.CloseableResource resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof ExecutorService) {
            app.tasks.ExecutorUtils.closeExecutor((ExecutorService) resource);
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
        } else if (resource instanceof DrmManagerClient) {
            ((DrmManagerClient) resource).release();
        } else if (resource instanceof ContentProviderClient) {
            ((ContentProviderClient) resource).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Reads the list's layout info inside a snapshot entered from the current one, then puts back
     * the previous snapshot and read observer in finally, so they are restored even if getValue
     * throws. The request is built from the item constraints and the requested index.
     */
    public static app.lazylayout.PrefetchHandle schedulePrefetch(app.prefetch.ContextRef ctxRef, int position) {
        app.lazylist.ListState lazyListState = (app.lazylist.ListState) ctxRef.owner;
        // Captures the current snapshot and its read observer so both can be restored after the
        // read.
        app.snapshot.ChangeRecord parentObserver = app.snapshot.Snapshots.current();
        app.functions.Callback newObserverCallback;
        if (parentObserver != null) {
            newObserverCallback = parentObserver.readObserver();
        } else {
            newObserverCallback = null;
        }
        app.snapshot.ChangeRecord snapshot = app.snapshot.Snapshots.enter(parentObserver);
        app.lazylist.ItemProvider itemProvider;
        try {
            itemProvider = (app.lazylist.ItemProvider) lazyListState.layoutInfo.getValue();
        } finally {
            app.snapshot.Snapshots.restore(parentObserver, snapshot, newObserverCallback);
        }
        app.lazylayout.PrefetchState wrapper = lazyListState.prefetchState;
        long childConstraints = itemProvider.constraints;
        boolean d = lazyListState.prioritized;
        app.core.ActionDispatcher actionDispatcher = new app.core.ActionDispatcher(position, itemProvider);
        app.view.util.PlaybackHost playbackHost = wrapper.host;
        // Without a host nothing can run the request, so the shared EMPTY handle is returned and
        // nothing is scheduled.
        if (playbackHost == null) {
            return app.lazylayout.PrefetchHandles.EMPTY;
        }
        long j = childConstraints;
        boolean z = d;
        android.support.v4.media.session.r_2 last = wrapper.handle;
        app.lazylayout.PrefetchScheduler scheduler = (app.lazylayout.PrefetchScheduler) playbackHost.scheduler;
        boolean z2 = scheduler instanceof app.lazylayout.BatchScheduler;
        app.lazylayout.PrefetchRequest prefetch = new app.lazylayout.PrefetchRequest(playbackHost, position, last, actionDispatcher);
        prefetch.constraints = new app.units.PackedConstraints(j);
        // A batch scheduler queues the request with priority 1 when the list state is prioritized
        // and 0 otherwise, and posts itself on its handler only if it is not already posted, so
        // many requests share one post. Any other scheduler receives the request through schedule.
        if (z2) {
            if (z) {
                app.lazylayout.BatchScheduler batchScheduler = (app.lazylayout.BatchScheduler) scheduler;
                batchScheduler.pending.add(new app.lazylayout.PriorityTask(1, prefetch));
                if (!batchScheduler.posted) {
                    batchScheduler.posted = true;
                    batchScheduler.handler.post(batchScheduler);
                }
            } else {
                app.lazylayout.BatchScheduler batchScheduler2 = (app.lazylayout.BatchScheduler) scheduler;
                batchScheduler2.pending.add(new app.lazylayout.PriorityTask(0, prefetch));
                if (!batchScheduler2.posted) {
                    batchScheduler2.posted = true;
                    batchScheduler2.handler.post(batchScheduler2);
                }
            }
        } else {
            scheduler.schedule(prefetch);
        }
        // Records the scheduled index as a trace value before returning the request as the handle.
        app.fonts.FontCacheFiles.traceValue("compose:lazy:schedule_prefetch:index", position);

        return prefetch;
    }

    /**
     * Appends a WeightModifier with weight 1 and fill true to the given chain; scope.getClass()
     * throws a NullPointerException when scope is null.
     */
    public static app.modifier.ModifierNode applyWeightModifier(app.layout.LayoutScope scope, app.modifier.ModifierNode modifier) {
        scope.getClass();
        float weight = 1.0F;
        boolean fill = true;
        if (!(1.0F > 0.0)) {
            app.checks.Errors.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return modifier.then(new app.layout.WeightModifier(weight, fill));
    }

    /**
     * True once frameTime reaches or passes the duration; for example, a duration of 300000000 and
     * a frameTime of 300000000 give true.
     */
    public static boolean hasReachedTime(TimedAnimation animation, long frameTime) {
        return frameTime >= animation.getDurationNanos();
    }

    /**
     * Subtracts component-wise, with x in the high 32 bits and y in the low 32 bits as float bit
     * patterns; for example, (5, 8) minus (2, 3) gives (3, 5). Masking y to the low 32 bits keeps
     * its sign bits from spilling into x.
     */
    public static long subtractPackedOffsets(long minuend, long subtrahend) {
        float xDiff = Float.intBitsToFloat((int) (minuend >> 32)) - Float.intBitsToFloat((int) (subtrahend >> 32));
        float yDiff = Float.intBitsToFloat((int) (minuend & 4294967295L)) - Float.intBitsToFloat((int) (subtrahend & 4294967295L));
        return ((long) Float.floatToRawIntBits(xDiff) << 32) | (Float.floatToRawIntBits(yDiff) & 4294967295L);
    }

    /**
     * Adds the source path at zero offset, since both halves of 0L decode to 0.0f. Only
     * PathWrapper sources are accepted; anything else throws UnsupportedOperationException.
     */
    public static void appendPath(app.graphics.PathWrapper builder, app.graphics.ShapePath path) {
        android.graphics.Path androidPath = builder.path;
        if (path instanceof app.graphics.PathWrapper) {
            androidPath.addPath(((app.graphics.PathWrapper) path).path, Float.intBitsToFloat((int) (0L >> 32)), Float.intBitsToFloat((int) (0L & 4294967295L)));
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * Allocates the wrapper's bounds and 8-slot radii array on first use and reuses them
     * afterwards, then adds a counter-clockwise rounded rectangle; earlier path contents are kept.
     * A non-PathWrapper path1 fails the cast.
     */
    public static void updateRoundRect(app.graphics.ShapePath path1, app.geometry.RoundRectData rect) {
        app.graphics.PathWrapper pathHolder = (app.graphics.PathWrapper) path1;
        if (pathHolder.bounds == null) {
            pathHolder.bounds = new RectF();
        }
        RectF rectF = pathHolder.bounds;
        app.lang.Checks.checkNotNull(rectF);
        long corner = rect.topLeftCorner;
        long corner2 = rect.topRightCorner;
        long corner3 = rect.bottomRightCorner;
        long corner4 = rect.bottomLeftCorner;
        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
        if (pathHolder.radii == null) {
            pathHolder.radii = new float[8];
        }
        float[] cornerRadii = pathHolder.radii;
        app.lang.Checks.checkNotNull(cornerRadii);
        // Each corner long packs the x radius high and the y radius low; Android reads the pairs
        // as top-left, top-right, bottom-right, bottom-left.
        cornerRadii[0] = Float.intBitsToFloat((int) (corner >> 32));
        cornerRadii[1] = Float.intBitsToFloat((int) (corner & 4294967295L));
        cornerRadii[2] = Float.intBitsToFloat((int) (corner2 >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int) (corner2 & 4294967295L));
        cornerRadii[4] = Float.intBitsToFloat((int) (corner3 >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int) (corner3 & 4294967295L));
        cornerRadii[6] = Float.intBitsToFloat((int) (corner4 >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int) (corner4 & 4294967295L));
        android.graphics.Path path = pathHolder.path;
        RectF areaRect = pathHolder.bounds;
        app.lang.Checks.checkNotNull(areaRect);
        float[] radii = pathHolder.radii;
        app.lang.Checks.checkNotNull(radii);
        path.addRoundRect(areaRect, radii, Path.Direction.CCW);
    }

    /**
     * ORs all inputs with bit 128 always set; for example, 1, 2, 4 and 0 give 135.
     */
    public static int combineFlags(int defaultAnimSpec, int defaultColorFilter, int defaultCompositingStrategy, int defaultFlags) {
        return (defaultAnimSpec | defaultColorFilter) | defaultCompositingStrategy | 128 | defaultFlags;
    }

    /**
     * Sets the target's primary value to radius and its secondary value to zero.
     */
    public static void setCornerRadius(app.motion.MotionHolder lazyLayout, float radius) {
        app.motion.MotionValues values = lazyLayout.target;
        values.primary.set(radius);
        values.secondary.set(0f);
    }

    /**
     * Only the low three bits count: the result is true for 4, or for 3 when allowNav is set. For
     * example, mode 11 has low bits 3, so it is true only with allowNav.
     */
    public static boolean isSpecialMode(int mode, boolean allowNav) {
        int m = mode & 7;
        return m == 4 || (allowNav && m == 3);
    }

    /**
     * Adds base before multiplying; for example, toIntValue giving 10 with base 2 and multiplier 3
     * yields 36. Int arithmetic wraps on overflow.
     */
    public static int scaleAndAdd(int base, int multiplier, long value) {
        return (app.graphics.UnitUtils.toIntValue(value) + base) * multiplier;
    }

    public static void drawWithDefaults(app.drawing.DrawTarget drawScope, long offset, float filterQuality, long stroke, app.drawing.PaintStyle brush, int drawStyle) {
        // Mask bit 4 replaces the stroke argument with the target's center, and bit 16 replaces
        // the brush with DefaultStyles.FILL; offset and filterQuality pass through unchanged.
        long currentStroke = (drawStyle & 4) != 0 ? drawScope.getCenter() : stroke;
        app.drawing.PaintStyle currentBrush = (drawStyle & 16) != 0 ? app.drawing.DefaultStyles.FILL : brush;
        drawScope.drawCircle(offset, filterQuality, currentStroke, currentBrush);
    }

    public static void drawImageWithDefaults(app.drawing.DrawTarget drawScope, app.graphics.ImageWrapper image, long offset, long altOffset, long size, float alpha, app.graphics.TintFilter colorFilter, int blendMode, int drawStyle) {
        // Bit 4 replaces offset with the bitmap size packed width-high and height-low; for
        // example, a 100 by 50 bitmap gives (100L << 32) | 50. Bit 8 zeroes altOffset, bit 32 sets
        // alpha to 1, and bit 512 sets blend mode 1.
        long currentOffset = (drawStyle & 4) != 0 ? ((long) image.bitmap.getWidth() << 32) | (image.bitmap.getHeight() & 4294967295L) : offset;
        long currentAltOffset = (drawStyle & 8) != 0 ? 0L : altOffset;
        // Uses the offset already chosen, so with bits 4 and 16 both set, the size becomes the
        // bitmap size.
        long currentSize = (drawStyle & 16) != 0 ? currentOffset : size;
        float currentAlpha = (drawStyle & 32) != 0 ? 1.0f : alpha;
        int currentBlendMode;
        if ((drawStyle & 512) != 0) {
            currentBlendMode = 1;
        } else {
            currentBlendMode = blendMode;
        }
        drawScope.drawImage(image, 0L, currentOffset, currentAltOffset, currentSize, currentAlpha, colorFilter, currentBlendMode);
    }

    public static void drawCircleWithDefaults(app.drawing.DrawTarget drawScope, long color, long offset, long drawStyle, float alpha, int style, int colorFilter) {
        // Bit 8 of the last argument sets alpha to 0 and bit 16 sets style to 0; the call goes to
        // drawLine with color, offset and drawStyle unchanged.
        float currentAlpha = (colorFilter & 8) != 0 ? 0.0f : alpha;
        int currentStyle = (colorFilter & 16) != 0 ? 0 : style;
        drawScope.drawLine(color, offset, drawStyle, currentAlpha, currentStyle);
    }

    public static void drawPathWithDefaults(app.drawing.DrawTarget drawScope, app.graphics.ShapePath path, app.graphics.PaintBrush brush, float alpha, app.drawing.PaintStyle style, int mask) {
        // Bit 4 sets alpha to 1 and bit 8 swaps in FILL; blend mode is 3 when bit 32 is set and 0
        // otherwise, since no blend mode is taken from the caller.
        float currentAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        app.drawing.PaintStyle currentStyle = (mask & 8) != 0 ? app.drawing.DefaultStyles.FILL : style;
        int blendMode = (mask & 32) != 0 ? 3 : 0;
        drawScope.drawPath(path, brush, currentAlpha, currentStyle, blendMode);
    }

    public static void drawTargetWithDefaults(app.node.DrawNode node, app.graphics.PaintBrush brush, long offset, long size, float alpha, app.drawing.BaseStyle style, int mask) {
        // Bit 2 moves the offset to 0, bit 4 sizes the rect from that offset to the node's full
        // size, bit 8 sets alpha to 1, and bit 16 uses FILL. For example, a node of (100, 80) with
        // offset (10, 20) and bit 4 set draws (90, 60).
        long currentOffset = (mask & 2) != 0 ? 0L : offset;
        node.drawRect(brush, currentOffset, (mask & 4) != 0 ? CommonHelpers.subtractPackedOffsets(node.getSize(), currentOffset) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? app.drawing.DefaultStyles.FILL : style);
    }

    public static void drawRectWithDefaults(app.drawing.DrawTarget drawScope, long color, long topLeft, long size, int mask) {
        // Bit 2 zeroes topLeft, and bit 4 derives the size as the target size minus the offset
        // chosen just before it. Bit 64 selects blend mode 3, otherwise 0.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long currentSize = (mask & 4) != 0 ? CommonHelpers.subtractPackedOffsets(drawScope.getSize(), offset) : size;
        int blendMode = (mask & 64) != 0 ? 3 : 0;
        drawScope.drawRect(color, offset, currentSize, blendMode);
    }
}
