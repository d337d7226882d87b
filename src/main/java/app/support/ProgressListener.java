/*
 * One class serves many unrelated roles, picked by the constructor that built it. These include
 * wake-lock control, metadata filtering, window-insets padding, observer relaying, floating-button
 * size specs, timestamp seeking in a byte window, source creation, edit-command batching and
 * provisioning queues. Every constructor sets the type tag, and primary and secondary hold the
 * objects of that role. Each method casts them to the types it needs, so it only works on an
 * instance built for its role and fails at runtime otherwise. Some roles keep state across calls,
 * such as the edit value in primary or the current provisioning session in secondary.
 */
package app.support;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.browser.MediaBrowserState;
import app.cache.FontCacheFiles;
import app.callbacks.IndexedCallback;
import app.collections.CollectionUtils;
import app.datasource.BaseSourceFactory;
import app.datasource.ContextSource;
import app.datasource.Source;
import app.datasource.SourceFactory;
import app.dispatch.PostedTask;
import app.drm.LicenseSession;
import app.drm.ProvisionRequest;
import app.drm.RequestTask;
import app.edit.EditOperation;
import app.edit.TextValue;
import app.extractor.InputSource;
import app.extractor.SeekResult;
import app.extractor.TimestampSeeker;
import app.fab.SizeSpec;
import app.fab.ViewSize;
import app.function.ChangeCallback;
import app.immutable.ImmutableListFactory;
import app.immutable.ListCursor;
import app.immutable.TrackSelection;
import app.insets.InsetsHandler;
import app.insets.PaddingState;
import app.insets.ViewListener;
import app.insets.WindowInsets;
import app.io.ByteSink;
import app.io.ByteSource;
import app.io.StreamPair;
import app.lambda.DispatchLambda;
import app.lang.LazyFactory;
import app.lang.LazyValue;
import app.lang.Pair;
import app.layout.LayoutItem;
import app.layout.ScaleSpec;
import app.layout.ScaledPlacement;
import app.load.LoadIds;
import app.media.ByteReads;
import app.media.ScrReader;
import app.net.BoundedSink;
import app.net.BoundedSource;
import app.net.Connection;
import app.view.util.PlaybackHost;
import app.pointer.PointerInputSource;
import app.pointer.PointerTracker;
import app.pointer.StorageSelection;
import app.ref.CallbackSource;
import app.ref.ContextRef;
import kotlin.jvm.internal.Intrinsics;
import app.rx.DisposableSlot;
import app.rx.Disposables;
import app.rx.ResultObserver;
import app.session.MetadataMap;
import app.session.SessionUpdate;
import app.state.CancelHandle;
import app.state.SlotCursor;
import app.sync.AtomicState;
import app.tasks.ClampUtils;
import app.tasks.EditBuffer;
import app.tasks.LogUtil;
import app.tasks.MessageCallback;
import app.tasks.ParsableBuffer;
import app.tasks.StateSink;
import app.tasks.TimestampMapper;
import app.text.GapBuffer;
import app.trace.TraceProvider;
import app.workdb.MeasurePolicy;
import app.workdb.RangeMath;
import app.workdb.StyledText;

import callbacks.Action;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProgressListener implements TimestampSeeker, ResultObserver, SourceFactory, CancelHandle, ChangeCallback, TraceProvider, SizeSpec, StreamPair, ViewListener {
    /**
     * Role tag set by every constructor; the constructors that take a bare int choose their field
     * setup from it.
     */
    public final int type;
    /**
     * Role-specific payload whose type depends on the constructor; several roles reassign these
     * fields after construction.
     */
    public Object primary;
    public Object secondary;

    public ProgressListener(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Creates the wake lock lazily, only on a call with z true, and then acquires it only when z
     * and z2 are both true; any other call releases it. For example, z true with z2 false creates
     * the lock if it is absent but leaves it released. The body holds the listener's monitor, so
     * concurrent callers cannot create two locks.
     */
    public static void updateWakeLock(ProgressListener progressListener, boolean z, boolean z2) {
        synchronized (progressListener) {
            if (z && ((PowerManager.WakeLock) progressListener.secondary) == null) {
                boolean z3 = ((Context) progressListener.primary).checkSelfPermission("android.permission.WAKE_LOCK") == 0;
                String str = "WakeLockManager";
                // Without the permission or a PowerManager, the method logs and returns with
                // secondary still null, so a later call tries creation again.
                if (!z3) {
                    LogUtil.warn(str, "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) progressListener.primary).getSystemService("power");
                if (powerManager == null) {
                    LogUtil.warn(str, "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                progressListener.secondary = newWakeLock;
                // Not reference counted, so a single release undoes any number of earlier
                // acquires.
                newWakeLock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) progressListener.secondary;
            if (wakeLock == null) {
                return;
            }
            if (z && z2 ? true : false) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    public static void replaceState(ProgressListener progressListener, MetadataMap metadata) {
        progressListener.getClass();
        for (Iterator iterator = new HashMap((HashMap) progressListener.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            List list = (List) entry.getValue();
            if (!retainKeys(metadata, list).equals(retainKeys((MetadataMap) progressListener.secondary, list))) {
                throw null;
            }
        }
        progressListener.secondary = metadata;
    }

    /**
     * Builds a filtered copy: it starts from all entries of metadata and removes each key not in
     * list, leaving metadata itself unchanged. For example, values {a, b, c} with list [a, c] give
     * {a, c}, and an empty list gives an empty map.
     */
    public static MetadataMap retainKeys(MetadataMap metadata, List list) {
        metadata.getClass();
        Map map = metadata.values;
        Map hashMap = new HashMap(map);
        Set<String> keys = new HashSet(list);
        for (String str : (Set<String>) map.keySet()) {
            if (!keys.contains(str)) {
                hashMap.remove(str);
            }
        }
        return new MetadataMap(hashMap);
    }

    @Override
    public WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        InsetsHandler handler = (InsetsHandler) this.primary;
        PaddingState initial = (PaddingState) this.secondary;
        PaddingState padding = new PaddingState();
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return handler.apply(view, windowInsets, padding);
    }

    @Override
    public void onSubscribe(Action action) {
        switch (this.type) {
            case 5:
                Disposables.assign((DisposableSlot) this.primary, action);
                break;
            default:
                Disposables.assign((DisposableSlot) this.primary, action);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        return ((ChangeCallback) ((ContextRef) this.primary).delegate).apply(obj);
    }

    @Override
    public int height() {
        View view = ((ViewSize) this.primary).view;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.secondary;
        int i = extendedFloatingActionButton.o0;
        if (i == -1) {
            if (!(extendedFloatingActionButton.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View view2 = (View) extendedFloatingActionButton.getParent();
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            // A parent whose height is wrap-content (-2) cannot bound the button, so the measured
            // height is used instead.
            if (layoutParams != null && layoutParams.height == -2) {
                return view.getMeasuredHeight();
            }
            int paddingTop = view2.getPaddingBottom() + view2.getPaddingTop();
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            if ((extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams()) != null) {
                margins = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                margins = 0;
            }
            // For example, parent height 400, margins 16 and 16, and parent padding 8 and 8 give
            // 400 - 32 - 16 = 352.
            return (view2.getHeight() - margins) - paddingTop;
        } else if (i == 0 || i == -2) {
            return view.getMeasuredHeight();
        } else {
            return i;
        }
    }

    @Override
    public int width() {
        ViewSize viewSize = (ViewSize) this.primary;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.secondary;
        if (!(extendedFloatingActionButton.getParent() instanceof View)) {
            return viewSize.width();
        }
        View view = (View) extendedFloatingActionButton.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return viewSize.width();
        }
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.MarginLayoutParams marginParams;
        int margins;
        if ((extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams()) != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            margins = 0;
        }
        // For example, parent width 360, left and right margins of 16 each, and no padding give
        // 328.
        return (view.getWidth() - margins) - paddingRight;
    }

    @Override
    public void cancel() {
        // compareAndSet(1, 1) writes back the same value, so it only reports whether the state
        // held 1; the selection is disposed when it did not.
        if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
            ((StorageSelection) this.primary).dispose();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 5:
                ((ResultObserver) this.secondary).onSuccess(obj);
                break;
            default:
                ((ResultObserver) this.secondary).onSuccess(obj);
                break;
        }
    }

    @Override
    public List trace(Integer num) {
        List list = ((TraceProvider) this.primary).trace(null);
        SlotCursor cursor = (SlotCursor) this.secondary;
        int i = cursor.parent;
        if (i < 0) {
            return list;
        }
        return CollectionUtils.concat(FontCacheFiles.collect(cursor, num, i, cursor.groupInfo(cursor.groups, i)), list);
    }

    @Override
    public SeekResult searchForTimestamp(InputSource input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is capped by the bytes left; for example, 7000 remaining bytes give a
        // 7000-byte window.
        int min = (int) Math.min(20000L, input.getLength() - position);
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        buffer.reset(min);
        input.peekFully(buffer.data, 0, min);
        int endOfLastPacket = -1;
        int startOfLastPacket = -1;
        // Marks that no timestamp has been kept yet; reader results equal to this value are
        // ignored.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // On no match, the scan moves forward a single byte, so codes at any alignment are
            // found.
            if (ByteReads.readInt(buffer.position, buffer.data) != 442) {
                buffer.skip(1);
            } else {
                buffer.skip(4);
                long scr = ScrReader.read(buffer);
                if (scr != -9223372036854775807L) {
                    long adjusted = ((TimestampMapper) this.primary).adjust(scr);
                    if (adjusted > targetTimestamp) {
                        // If the first timestamp in the window is already past the target, kind -1
                        // carries it together with the window start.
                        if (lastTimestamp == -9223372036854775807L) {
                            return new SeekResult(-1, adjusted, position);
                        }
                        // Otherwise the result points at the start of the last packet kept before
                        // the target.
                        return new SeekResult(0, -9223372036854775807L, position + startOfLastPacket);
                    } else if (100000 + adjusted > targetTimestamp) {
                        return new SeekResult(0, -9223372036854775807L, position + buffer.position);
                    } else {
                        // Still before the target, as with adjusted 300000 for target 500000, so
                        // this packet's start is kept and the scan continues.
                        startOfLastPacket = buffer.position;
                        lastTimestamp = adjusted;
                    }
                }
                int limit = buffer.limit;
                // Each skip below jumps to the window limit when too few bytes remain, so the
                // outer loop ends instead of reading past the data.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    // Only the low three bits of this byte give the count of extra bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(stuffingLength);
                        int remaining = buffer.bytesLeft();
                        if (remaining < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // An optional block with code 443 is skipped using its 16-bit length.
                            if (ByteReads.readInt(buffer.position, buffer.data) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                } else {
                                    buffer.skip(headerLength);
                                }
                            }
                            // Skips each following packet whose first three bytes are 0x000001,
                            // using its 16-bit length clamped to the limit, and stops at 442, 441
                            // or any other four bytes.
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteReads.readInt(buffer.position, buffer.data);
                                if (startCode == 442) {
                                    break;
                                } else if (startCode == 441) {
                                    break;
                                } else if (startCode >>> 8 != 1) {
                                    break;
                                } else {
                                    buffer.skip(4);
                                    if (buffer.bytesLeft() < 2) {
                                        buffer.setPosition(limit);
                                        break;
                                    } else {
                                        int packetLength = buffer.readUnsignedShort();
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    }
                                }
                            }
                        }
                    }
                }
                // Recorded after every match, whether or not its timestamp was usable; only the
                // final kind -2 result reads it.
                endOfLastPacket = buffer.position;
            }
        }
        // If the window is exhausted without passing the target, kind -2 reports the last
        // timestamp seen and where its packet ended.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastTimestamp, position + endOfLastPacket);
        }
        return SeekResult.NO_TIMESTAMP;
    }

    @Override
    public Source createSource() {
        return new ContextSource((Context) this.primary, ((BaseSourceFactory) this.secondary).createSource());
    }

    @Override
    public ByteSink sink() {
        return (BoundedSink) this.secondary;
    }

    @Override
    public void onSeekFinished() {
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        byte[] bytes = ClampUtils.EMPTY_BYTES;
        buffer.getClass();
        buffer.setData(bytes.length, bytes);
    }

    @Override
    public int leadingPadding() {
        return ((ExtendedFloatingActionButton) this.secondary).h0;
    }

    /**
     * Sets up the payload by type: type 2 gets two lists, and type 18 gets an empty registry with
     * empty metadata. Type 19 gets a data stream writing into a byte buffer held in primary, type
     * 27 gets a set for pending sessions, and any other type gets two insertion-ordered maps.
     */
    public ProgressListener(int i) {
        this.type = i;
        switch (i) {
            case 2:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 18:
                this.primary = new HashMap();
                this.secondary = MetadataMap.EMPTY;
                return;
            case 19:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            case 27:
                // secondary stays null here, and enqueue treats null as no provisioning in
                // progress.
                this.primary = new HashSet();
                return;
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Applies the batch in order to the buffer in secondary, then builds a new value from the
     * buffer's text, selection and composition, stores it in primary and returns it. When a
     * command throws, the batch stops, any changes already made stay in the buffer, and primary
     * keeps the old value.
     */
    public TextValue applyEditCommands(List list) {
        MeasurePolicy keptSelection = null;
        EditOperation operation = null;
        try {
            int size = list.size();
            operation = null;
            for (int i = 0; i < size; i++) {
                // Kept outside the loop so the error path can tell which command was being applied
                // when the failure happened.
                operation = (EditOperation) list.get(i);
                operation.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((GapBuffer) ((EditBuffer) this.secondary).text).length();
            String valueOf = String.valueOf(((EditBuffer) this.secondary).composition());
            EditBuffer editBuffer = (EditBuffer) this.secondary;
            // The message records the buffer's length, composition and selection at the moment of
            // failure, followed by the batch rendered through CollectionUtils.joinTo, and wraps
            // the original exception.
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + valueOf + ", selection=" + MeasurePolicy.describe(RangeMath.pack(editBuffer.selectionStart, editBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new DispatchLambda(14, operation, this), 60);
            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            throw new RuntimeException(message, e);
        }
        EditBuffer buffer = (EditBuffer) this.secondary;
        String text = ((GapBuffer) buffer.text).toString();
        StyledText styledText = new StyledText(text);
        EditBuffer currentBuffer = (EditBuffer) this.secondary;
        long selection = RangeMath.pack(currentBuffer.selectionStart, currentBuffer.selectionEnd);
        MeasurePolicy currentSelection = new MeasurePolicy(selection);
        // Only when the previous value's selection was not reversed is the buffer's selection
        // taken as it is.
        if (!MeasurePolicy.isReversed(((TextValue) this.primary).selection)) {
            keptSelection = currentSelection;
        }
        // A reversed previous selection keeps its direction in the new value
        long finalSelection = keptSelection != null ? keptSelection.packed : RangeMath.pack(MeasurePolicy.max(selection), MeasurePolicy.min(selection));
        MeasurePolicy composition = ((EditBuffer) this.secondary).composition();
        TextValue textValue = new TextValue(styledText, finalSelection, composition);
        this.primary = textValue;
        return textValue;
    }

    public void postUpdate(SessionUpdate update) {
        synchronized (update) {
        }
        // An update is dropped when this instance has no handler; for type 15, the handler runs on
        // the looper given to the constructor.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new PostedTask(0, this, update));
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            case 5:
                ((ResultObserver) this.secondary).onError(th);
                break;
            default:
                ((ResultObserver) this.secondary).onError(th);
                break;
        }
    }

    public InputMethodManager getInputMethodManager() {
        // Resolves the lazy value made by the View constructor; only instances built that way hold
        // one.
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    /**
     * Clears the current session, then fails every pending one, passing 1 or 3 depending on z. The
     * set is copied and emptied before any fail call, so sessions added during those calls are not
     * failed in this pass and the loop never walks a changing set.
     */
    public void failPending(Exception exc, boolean z) {
        this.secondary = null;
        HashSet hashSet = (HashSet) this.primary;
        ImmutableListFactory sessions = ImmutableListFactory.copyOf(hashSet);
        hashSet.clear();
        ListCursor listIterator = sessions.listIterator(0);
        while (listIterator.hasNext()) {
            LicenseSession session = (LicenseSession) listIterator.next();
            session.getClass();
            session.fail(exc, z ? 1 : 3);
        }
    }

    /**
     * Adds the session to the pending set; a session added twice stays a single entry. If another
     * session is already provisioning, it just waits. Otherwise it becomes the current session,
     * and its provision request is posted to its own handler as message 1 with a fresh id and the
     * current elapsed time.
     */
    public void enqueue(LicenseSession session) {
        ((HashSet) this.primary).add(session);
        if (((LicenseSession) this.secondary) != null) {
            return;
        }
        this.secondary = session;
        ProvisionRequest request = session.drm.createProvisionRequest();
        session.provisionRequest = request;
        Handler handler = session.requestHandler;
        String str = ClampUtils.DEVICE_INFO;
        request.getClass();
        handler.obtainMessage(1, new RequestTask(LoadIds.NEXT_ID.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    @Override
    public ViewGroup.LayoutParams layoutParams() {
        int i = ((ExtendedFloatingActionButton) this.secondary).o0;
        return new ViewGroup.LayoutParams(-1, i == 0 ? -2 : i);
    }

    /**
     * Returns null when no scale spec is set. Otherwise both item coordinates are multiplied by
     * the spec's scale, next to the two ints resolved from the item key; for example, x 10, y 4
     * and scale 2 give 20 and 8.
     */
    public ScaledPlacement computeTransform(LayoutItem item) {
        ScaleSpec scaleSpec = (ScaleSpec) this.secondary;
        if (scaleSpec == null) {
            return null;
        }
        Pair resolved = scaleSpec.resolve(item.key);
        int intValue = ((Number) resolved.first).intValue();
        int intValue2 = ((Number) resolved.second).intValue();
        float f = item.x;
        float f2 = scaleSpec.scale;
        float f3 = item.y * f2;
        return new ScaledPlacement(f * f2, intValue, f3, intValue2);
    }

    @Override
    public int trailingPadding() {
        return ((ExtendedFloatingActionButton) this.secondary).g0;
    }

    @Override
    public ByteSource source() {
        return (BoundedSource) this.primary;
    }

    /**
     * Type 9 keeps the application context rather than the given one, together with a new source
     * factory; other types keep the context as given and leave secondary null.
     */
    public ProgressListener(Context context, int i) {
        this.type = i;
        switch (i) {
            case 9:
                BaseSourceFactory factory = new BaseSourceFactory(0);
                this.primary = context.getApplicationContext();
                this.secondary = factory;
                return;
            default:
                this.primary = context;
                return;
        }
    }

    public ProgressListener(StorageSelection storageSelection) {
        // The state starts at 0, so cancel disposes the selection until something sets the state
        // to 1.
        this.type = 12;
        this.primary = storageSelection;
        this.secondary = new AtomicState(0);
    }

    public ProgressListener(int i, boolean z) {
        this.type = i;
    }

    public ProgressListener(View view) {
        this.type = 0;
        this.primary = view;
        this.secondary = LazyFactory.lazyOf(new IndexedCallback(7, this));
    }

    public ProgressListener(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 14;
        this.primary = cryptoInfo;
        this.secondary = StateSink.create();
    }

    public ProgressListener(CallbackSource callbackSource) {
        this.type = 13;
        this.secondary = callbackSource;
    }

    public ProgressListener(PointerInputSource pointerInputSource) {
        this.type = 6;
        this.secondary = pointerInputSource;
        this.primary = new PointerTracker(pointerInputSource);
    }

    public ProgressListener(TrackSelection trackSelection, int[] iArr) {
        this.type = 7;
        this.primary = ImmutableListFactory.copyOf(trackSelection);
        this.secondary = iArr;
    }

    public ProgressListener(ExtendedFloatingActionButton extendedFloatingActionButton, ViewSize viewSize) {
        this.type = 21;
        this.secondary = extendedFloatingActionButton;
        this.primary = viewSize;
    }

    public ProgressListener(TimestampMapper timestampMapper) {
        this.type = 4;
        this.primary = timestampMapper;
        this.secondary = new ParsableBuffer();
    }

    /**
     * Wraps the connection's source and sink as bounded streams built with -1 and true; source()
     * and sink() hand out these same objects.
     */
    public ProgressListener(PlaybackHost playbackHost) {
        this.type = 22;
        Connection connection = (Connection) playbackHost.connection;
        this.primary = new BoundedSource(playbackHost, connection.streams().source(), -1L, true);
        this.secondary = new BoundedSink(playbackHost, connection.streams().sink(), -1L, true);
    }

    public ProgressListener(String str, Bundle bundle) {
        this.type = 20;
        // A null root id is rejected, while the bundle may be null.
        if (str != null) {
            this.primary = str;
            this.secondary = bundle;
            return;
        }
        throw new IllegalArgumentException("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead");
    }

    public ProgressListener(MediaBrowserState mediaBrowserState, Looper looper) {
        this.type = 15;
        this.secondary = mediaBrowserState;
        this.primary = new Handler(looper, new MessageCallback(2, this));
    }
}
