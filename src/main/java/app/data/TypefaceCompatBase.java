package app.data;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewParent;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.service.QuranDownloadService;

import buffers.FontBufferHolder;
import builders.ListBuilder;
import closing.Closeables;
import kotlin.collections.CollectionsKt;
import collections.IterableFunctions;
import common.CommonFunctions;
import components.LeftRightContent;
import contexts.EmptyContext;
import coroutines.CoroutineBuilders;
import effects.SuspendBlock;
import fontres.FontFamilyRequest;
import fonts.FontCacheFiles;
import kotlin.jvm.functions.Function2;
import functions.UnaryFunction;
import futures.CompletionListener;
import futures.FutureBase;
import futures.WaiterNode;
import graphics.ColorValues;
import http.HeaderList;
import interaction.InteractionStream;
import intrinsics.NullChecks;
import lambdas.ComposableLambdas;
import logging.Logs;
import misc.MiscFunctions;
import ordering.KeyComparator;
import platform.CompositionLocals;
import player.PlayerEvent;
import progressions.ProgressionMath;
import reactive.DisposableHandle;
import runtime.ComposeFunctions;
import runtime.ComposerEmpty;
import runtime.ComposerHandle;
import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.UpdateScope;
import rxstate.DisposedMarker;
import schema.ForeignKeyRow;
import schema.IndexInfo;
import sequence.SequenceIterator;
import shapes.Rounding;
import shapes.Shape;
import shapes.ShapeMath;
import shared.SharedFunctions;
import shared.SharedHelpers;
import signals.CancelToken;
import specs.TypefaceSpec;
import sqlite.CursorWrapper;
import sqlite.SqliteDatabase;
import state.SavedStateOwner;
import tasks.Job;
import tasks.JobQueue;
import text.StringFunctions;
import typography.FontInfo;
import units.Direction;
import widget.TooltipApi26;
import widget.TooltipHandler;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class TypefaceCompatBase {

  public TypefaceCompatBase() {
    new ConcurrentHashMap<>();
  }

  /**
   * The block becomes a coroutine whose receiver and completion are both the iterator. It is
   * stored in nextStep, so it runs only when the iterator is stepped.
   */
  public static SequenceIterator buildIterator(Function2 block) {
    SequenceIterator iterator = new SequenceIterator();
    iterator.nextStep = SharedFunctions.createCoroutine(block, iterator, iterator);
    return iterator;
  }

  /**
   * A NaN alpha, or one of 1 or more, returns the color unchanged. Otherwise the color's own alpha
   * is scaled, so a color at alpha 0.8 with alpha 0.5 gives 0.4.
   */
  public static final long modulateAlpha(float alpha, long color) {
    if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
      return ColorValues.copyWithAlpha(ColorValues.alpha(color) * alpha, color);
    }
    return color;
  }

  /**
   * Takes alternating names and values and rejects an odd count. It trims every entry and
   * validates each name with its value. For example, ("Accept", " text/html ") is stored as
   * ["Accept", "text/html"].
   */
  public static HeaderList headersOf(String... namesAndValues) {
    String[] inputNamesAndValues = Arrays.copyOf(namesAndValues, namesAndValues.length);
    NullChecks.checkParameter(inputNamesAndValues, "inputNamesAndValues");
    if (inputNamesAndValues.length % 2 != 0) {
      throw new IllegalArgumentException("Expected alternating header names and values");
    }
    String[] trimmed = Arrays.copyOf(inputNamesAndValues, inputNamesAndValues.length);
    int length = trimmed.length;
    int index = 0;
    for (int i = 0; i < length; i++) {
      // The null check must come before trimming, or trim would be handed a null entry.
      if (trimmed[i] == null) {
        throw new IllegalArgumentException("Headers cannot be null");
      }
      trimmed[i] = StringFunctions.trim(inputNamesAndValues[i]).toString();
    }
    // index starts at 0 and moves by two until it equals last, so each pair is checked once. The
    // loop is skipped entirely when last is negative.
    int last = ProgressionMath.lastElement(0, trimmed.length - 1, 2);
    if (last >= 0) {
      while (true) {
        String name = trimmed[index];
        String value = trimmed[index + 1];
        SharedFunctions.checkHeaderName(name);
        SharedFunctions.checkHeaderValue(value, name);
        if (index == last) {
          break;
        }
        index += 2;
      }
    }
    return new HeaderList(trimmed);
  }

  /**
   * Every method except GET and HEAD may carry a body, including unknown method names.
   */
  public static final boolean permitsRequestBody(String method) {
    NullChecks.checkParameter(method, "method");
    return !method.equals("GET") && !method.equals("HEAD");
  }

  /** Adds a packed integer offset to a packed float offset. */
  public static final long offsetBy(long offset, long intOffset) {
    // The high 32 bits hold x and the low 32 bits hold y. In offset they are float bits, and in
    // intOffset they are plain ints. For example, (1.5, 2.0) plus (3, -1) gives (4.5, 1.0).
    float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
    float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
  }

  /**
   * The platform CancellationSignal is created lazily under the token's lock and kept on the
   * token, so later queries share it. A token that was already canceled cancels the new signal at
   * once, and the query then aborts.
   */
  public static Cursor query(ContentResolver resolver, Uri uri, String[] selectionArgs, CancelToken token) {
    CancellationSignal signal;
    if (token != null) {
      synchronized (token) {
        if (token.platformSignal == null) {
          CancellationSignal created = new CancellationSignal();
          token.platformSignal = created;
          if (token.canceled) {
            created.cancel();
          }
        }
        signal = (CancellationSignal) token.platformSignal;
      }
    } else {
      signal = null;
    }
    try {
      return resolver.query(uri, null, null, selectionArgs, null, signal);
    } catch (Exception e) {
      // The platform cancellation exception is rethrown as the androidx type, so callers catch a
      // single exception class whatever the API level.
      if (e instanceof OperationCanceledException) {
        throw new androidx.core.os.OperationCanceledException();
      }
      throw e;
    }
  }

  /**
   * Reads rows of id, seq, from and to from a statement the caller owns and does not close here.
   * It returns them sorted by the rows' natural ordering, and an empty result gives an empty list.
   */
  public static final List readForeignKeys(CursorWrapper statement) {
    int idColumn = MiscFunctions.columnIndexOf(statement, "id");
    int seqColumn = MiscFunctions.columnIndexOf(statement, "seq");
    int fromColumn = MiscFunctions.columnIndexOf(statement, "from");
    int toColumn = MiscFunctions.columnIndexOf(statement, "to");
    ListBuilder builder = CommonFunctions.newListBuilder();
    while (statement.step()) {
      builder.add(new ForeignKeyRow((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn),
          statement.getText(fromColumn), statement.getText(toColumn)));
    }
    return IterableFunctions.sorted(CommonFunctions.buildList(builder));
  }

  public static final IndexInfo readIndex(SqliteDatabase connection, String name, boolean unique) {
    CursorWrapper statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
    IndexInfo index;
    try {
      int seqnoColumn = MiscFunctions.columnIndexOf(statement, "seqno");
      int cidColumn = MiscFunctions.columnIndexOf(statement, "cid");
      int nameColumn = MiscFunctions.columnIndexOf(statement, "name");
      int descColumn = MiscFunctions.columnIndexOf(statement, "desc");
      if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
        index = null;
      } else {
        // Both maps are keyed by seqno, so each position holds one column name and one ASC/DESC
        // order. A repeated seqno overwrites the earlier row.
        LinkedHashMap<Integer, String> columnsBySeq = new LinkedHashMap<>();
        LinkedHashMap<Integer, String> ordersBySeq = new LinkedHashMap<>();
        while (statement.step()) {
          // negative column ids are not part of the index key
          if ((int) statement.getLong(cidColumn) < 0) {
            continue;
          }
          int seq = (int) statement.getLong(seqnoColumn);
          String columnName = statement.getText(nameColumn);
          // Any positive desc value counts as descending, and zero means ascending.
          String order = statement.getLong(descColumn) > 0L ? "DESC" : "ASC";
          columnsBySeq.put(seq, columnName);
          ordersBySeq.put(seq, order);
        }
        Iterable sortedColumns = IterableFunctions.sortedWith((Iterable) columnsBySeq.entrySet(), new KeyComparator(14));
        ArrayList columnList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
          columnList.add((String) entry.getValue());
        }
        List columns = IterableFunctions.toList(columnList);
        Iterable sortedOrders = IterableFunctions.sortedWith((Iterable) ordersBySeq.entrySet(), new KeyComparator(15));
        ArrayList orderList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
          orderList.add((String) entry.getValue());
        }
        List orders = IterableFunctions.toList(orderList);
        index = new IndexInfo(name, unique, columns, orders);
      }
    } catch (Throwable e) {
      try {
        // The original throwable is rethrown after the statement is closed with it as the cause
        // context. The success path closes the statement separately below.
        throw e;
      } finally {
        Closeables.closeFinally(statement, e);
      }
    }
    Closeables.closeFinally(statement, null);
    return index;
  }

  /**
   * Builds a rectangle centred on the origin with a height fixed at 1. A width of 2 gives corners
   * at x = ±1 and y = ±0.5, listed as bottom-right, bottom-left, top-left, top-right.
   */
  public static final Shape rectangle(float width, Rounding rounding, List perVertexRounding) {
    NullChecks.checkParameter(rounding, "rounding");
    float two = 2;
    float halfWidth = width / two;
    float left = 0.0F - halfWidth;
    float halfHeight = 1.0F / two;
    float top = 0.0F - halfHeight;
    float right = halfWidth + 0.0F;
    float bottom = halfHeight + 0.0F;
    return MiscFunctions.polygonFromVertices(new float[]{right, bottom, left, bottom, left, top, right, top},
        rounding, perVertexRounding, 0.0F, 0.0F);
  }

  /**
   * Each half is rounded on its own, so (1.5, -2.6) becomes (2, -3). Masking y keeps a negative
   * value from sign-extending into the x bits.
   */
  public static final long roundToIntOffset(long offset) {
    int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
    return Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
  }

  public static final Object runBlockingUninterrupted(Function2 block) {
    // clears the interrupted flag so the blocking call is not cut short
    Thread.interrupted();
    // The block is wrapped and run to completion on an empty coroutine context, so the calling
    // thread blocks until it returns.
    androidx.lifecycle.p_2 wrapper = new androidx.lifecycle.p_2(block, null);
    return CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, wrapper);
  }

  public static final void setSavedStateRegistryOwner(View view, SavedStateOwner owner) {
    NullChecks.checkParameter(view, "<this>");
    // findSavedStateRegistryOwner reads this same tag id while walking up the parents, so an owner
    // set here is found by every descendant view.
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
  }

  /**
   * Installs next only if the reference is empty. The loop retries only when the reference was
   * reset to null between the failed compareAndSet and the read.
   */
  public static void setOnce(AtomicReference reference, DisposableHandle next, Class consumerClass) {
    Objects.requireNonNull(next, "next is null");
    do {
      if (reference.compareAndSet(null, next)) {
        return;
      }
    } while (reference.get() == null);
    // The rejected handle is always disposed. A second subscription is reported as a protocol
    // violation unless the reference holds the disposed marker, in which case nothing is reported.
    next.dispose();
    if (reference.get() != DisposedMarker.DISPOSED) {
      String name;
      SharedHelpers.reportError(new ProtocolViolationException("It is not allowed to subscribe with a(n) "
          + (name = consumerClass.getName())
          + " multiple times. Please create a fresh instance of " + name
          + " and subscribe that to the target source instead."));
    }
  }

  public static void setTooltipText(View view, CharSequence text) {
    // From API 26 the platform tooltip is used. Below that, the listeners and the shared pending
    // and active handlers are managed here.
    if (Build.VERSION.SDK_INT >= 26) {
      TooltipApi26.setTooltipText(view, text);
      return;
    }
    TooltipHandler pending = TooltipHandler.pendingHandler;
    // A pending handler for this view is cleared first, so stale text is not shown after the
    // change.
    if (pending != null && pending.anchor == view) {
      TooltipHandler.setPendingHandler(null);
    }
    // Empty or null text removes the tooltip: any active tooltip on this view is hidden, and the
    // long-click and hover listeners are detached.
    if (TextUtils.isEmpty(text)) {
      TooltipHandler active = TooltipHandler.activeHandler;
      if (active != null && active.anchor == view) {
        active.hide();
      }
      view.setOnLongClickListener(null);
      view.setLongClickable(false);
      view.setOnHoverListener(null);
      return;
    }
    // The new handler is not kept in a variable here.
    new TooltipHandler(view, text);
  }

  /**
   * Outer points lie on radius 1 at angles 2·step·i, and inner points lie on innerRadius at the
   * odd multiples of step in between. With 4 vertices, step is π/4, so outer points sit at 0, π/2,
   * π and 3π/2 and inner points at π/4, 3π/4 and so on.
   */
  public static final Shape star(int numVertices, float innerRadius, Rounding rounding) {
    NullChecks.checkParameter(rounding, "rounding");
    if (innerRadius <= 0.0F) {
      throw new IllegalArgumentException("Star radii must both be greater than 0");
    }
    if (innerRadius >= 1.0F) {
      throw new IllegalArgumentException("innerRadius must be less than radius");
    }
    // Each star point uses four floats: outer x and y, then inner x and y. The array therefore has
    // numVertices·4 entries.
    float[] vertices = new float[numVertices * 4];
    int index = 0;
    for (int i = 0; i < numVertices; i++) {
      float step = ShapeMath.PI / numVertices;
      long outer = ShapeMath.radialToCartesian(1.0F, 2 * step * i);
      vertices[index] = SharedHelpers.offsetX(outer) + 0.0F;
      vertices[index + 1] = SharedHelpers.offsetY(outer) + 0.0F;
      long inner = ShapeMath.radialToCartesian(innerRadius, step * (i * 2 + 1));
      int next = index + 3;
      vertices[index + 2] = SharedHelpers.offsetX(inner) + 0.0F;
      index += 4;
      vertices[next] = SharedHelpers.offsetY(inner) + 0.0F;
    }
    return MiscFunctions.polygonFromVertices(vertices, rounding, null, 0.0F, 0.0F);
  }

  /**
   * Returns true on success. An IOException is logged and returns false, but the
   * IllegalStateException for a rejected archive propagates to the caller.
   */
  public static boolean unzipFile(File zipFile, File destDirectory, Object details, QuranDownloadService service) {
    try {
      Logs.TREE.debug("unzipping %s, size: %d", new Object[]{zipFile, zipFile.length()});
      // Mode 1 opens the archive read-only.
      try (ZipFile zip = new ZipFile(zipFile, 1)) {
        int numberOfEntries = zip.size();
        Enumeration entries = zip.entries();
        // Each entry's canonical path is compared with this path, so a name containing ".." that
        // resolves outside the directory is rejected.
        String canonicalPath = destDirectory.getCanonicalPath();
        long total = 0L;
        int processedEntries = 0;
        while (entries.hasMoreElements()) {
          processedEntries++;
          ZipEntry entry = (ZipEntry) entries.nextElement();
          File target = new File(destDirectory, entry.getName());
          String targetPath = target.getCanonicalPath();
          // entries must stay inside the destination directory
          if (!targetPath.equals(canonicalPath) && !targetPath.startsWith(canonicalPath + File.separator)) {
            throw new IllegalStateException("Invalid zip file.");
          }
          if (entry.isDirectory()) {
            if (!target.exists()) {
              target.mkdirs();
            }
            continue;
          }
          // An existing file is deleted first, so the entry replaces it instead of being appended
          // to.
          if (target.exists()) {
            target.delete();
          }
          try (InputStream input = zip.getInputStream(entry);
               FileOutputStream output = new FileOutputStream(target)) {
            // The running total counts bytes across all entries, not per file. With total at
            // 524,287,800, adding 512 passes the limit, so copying stops.
            byte[] buffer = new byte[512];
            // stop once the unzipped total would pass 500 MB
            while (512L + total <= 524288000L) {
              int read = input.read(buffer);
              if (read <= 0) {
                break;
              }
              output.write(buffer, 0, read);
              total += (long) read;
            }
          }
          // After each file, the archive fails once 12000 entries have been processed or the total
          // reaches the limit. Otherwise progress is reported to the service when there is one.
          if (processedEntries < 12000 && total < 524288000L) {
            if (service != null) {
              service.updateUnzipProgress(processedEntries, numberOfEntries, details);
            }
            continue;
          }
          throw new IllegalStateException("Invalid zip file.");
        }
      }
      return true;
    } catch (IOException e) {
      Logs.TREE.error(e, "Error unzipping file", new Object[0]);
      return false;
    }
  }

  /**
   * Provides a left-to-right layout direction around content built from left, right and
   * styleValue. It skips the body when the composer reports no relevant change.
   */
  public static final void LeftToRightText(String left, String right, long styleValue, ComposerHandle composer, int changed) {
    NullChecks.checkParameter(left, "left");
    NullChecks.checkParameter(right, "right");
    composer.startRestartGroup(-371102061);
    int dirty = (composer.changed(left) ? 4 : 2) | changed | (composer.changed(right) ? 32 : 16)
        | (composer.changedLong(styleValue) ? 256 : 128);
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      ComposeFunctions.provideLocal(CompositionLocals.LAYOUT_DIRECTION.provides(Direction.Ltr),
          ComposableLambdas.remember(-876051629, new LeftRightContent(left, styleValue, right), composer), composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    // The restart scope is given a block holding the same arguments, so a later recomposition can
    // re-run this function on its own.
    UpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new LeftRightContent(left, right, styleValue, changed, 1);
    }
  }

  public static final void logTask(Logger logger, Job task, JobQueue queue, String message) {
    // The message is left-aligned and padded to 22 characters so task names line up. For example,
    // "starting" is followed by 14 spaces before ": " and the task name.
    logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
  }

  /**
   * Existing spans of the same class are removed only when their range matches exactly and their
   * flags are 33 (exclusive-exclusive). The new span then uses those flags, so repeated calls do
   * not stack duplicates.
   */
  public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
    for (Object existing : builder.getSpans(start, end, span.getClass())) {
      if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
          && builder.getSpanFlags(existing) == 33) {
        builder.removeSpan(existing);
      }
    }
    builder.setSpan(span, start, end, 33);
  }

  /**
   * A transform takes priority over every other case. Otherwise CharSequences and null are
   * appended directly, where StringBuilder writes null as "null". Characters are appended as a
   * single char, and anything else is appended through toString().
   */
  public static void appendElement(StringBuilder builder, Object element, UnaryFunction transform) throws IOException {
    if (transform != null) {
      ((Appendable) builder).append((CharSequence) transform.invoke(element));
      return;
    }
    if (element == null ? true : element instanceof CharSequence) {
      ((Appendable) builder).append((CharSequence) element);
      return;
    }
    if (element instanceof Character) {
      ((Appendable) builder).append(((Character) element).charValue());
      return;
    }
    ((Appendable) builder).append((CharSequence) element.toString());
  }

  /**
   * Bit 1 of the mask selects 8 vertices, and otherwise 10 are used. The radius 1/cos(π/n) puts
   * each edge midpoint on the unit circle, so 8 vertices gives a radius of about 1.082.
   */
  public static Shape circle(int defaultsMask) {
    int numVertices;
    if ((defaultsMask & 1) != 0) {
      numVertices = 8;
    } else {
      numVertices = 10;
    }
    return MiscFunctions.regularPolygon(numVertices, 1.0F / (float) Math.cos(ShapeMath.PI / numVertices),
        new Rounding(2), null);
  }

  /**
   * A Boolean state starting at false is remembered once per composition slot. The effect that
   * updates it is rebuilt on first use or when interactions changes, then launched keyed on
   * interactions.
   */
  public static final MutableValue collectInteractionState(InteractionStream interactions, ComposerHandle composer, int changed) {
    Object remembered = composer.rememberedValue();
    EmptyMarker empty = ComposerEmpty.EMPTY;
    if (remembered == empty) {
      remembered = ComposeFunctions.mutableStateOf(Boolean.FALSE);
      composer.updateRememberedValue(remembered);
    }
    MutableValue state = (MutableValue) remembered;
    int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(interactions) || (changed & 6) == 4 ? 1 : 0;
    Object effect = composer.rememberedValue();
    if (invalid != 0 || effect == empty) {
      effect = new SuspendBlock(interactions, state, null, 17);
      composer.updateRememberedValue(effect);
    }
    ComposeFunctions.launchedEffect((Function2) effect, composer, interactions);
    return state;
  }

  /**
   * The same reference, including two nulls, compares equal. Otherwise null sorts before any
   * value.
   */
  public static int compareValues(Comparable first, Comparable second) {
    if (first == second) {
      return 0;
    }
    if (first == null) {
      return -1;
    }
    if (second == null) {
      return 1;
    }
    return first.compareTo(second);
  }

  /**
   * Copies by writing into a Parcel and rewinding to position 0 before reading back. Without the
   * rewind, the creator would read from the end of the data. The parcel is recycled even if the
   * creator throws.
   */
  public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
    if (parcelable == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcelable.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return (Parcelable) creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /**
   * A null list gives null. Each element is copied in order, and null elements stay null through
   * copyParcelable.
   */
  public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
    if (list == null) {
      return null;
    }
    ArrayList copies = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      copies.add(copyParcelable((Parcelable) list.get(i), creator));
    }
    return copies;
  }

  public static final long currentThreadId() {
    return Thread.currentThread().getId();
  }

  /**
   * Picks s, ms or µs and rounds half away from zero, right-aligned in 6 characters. 1,500,000 ns
   * gives (1,500,000 + 500,000) / 1,000,000 = "  2 ms". The thresholds sit at 999,500, so 999,600
   * ns shows as 1 ms instead of 1000 µs.
   */
  public static final String formatDuration(long nanos) {
    return String.format("%6s",
        Arrays.copyOf(new Object[]{nanos <= -999500000L ? (nanos - 500000000) / 1000000000 + " s "
            : nanos <= -999500L ? (nanos - 500000) / 1000000 + " ms"
            : nanos <= 0L ? (nanos - 500) / 1000 + " \u00b5s"
            : nanos < 999500L ? (nanos + 500) / 1000 + " \u00b5s"
            : nanos < 999500000L ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s "}, 1));
  }

  public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
    NullChecks.checkParameter(view, "<this>");
    // Walks up from the view itself and returns the first owner tag found. The walk stops with
    // null once a parent is not a View.
    while (view != null) {
      Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
      SavedStateOwner owner;
      if (tag instanceof SavedStateOwner) {
        owner = (SavedStateOwner) tag;
      } else {
        owner = null;
      }
      if (owner != null) {
        return owner;
      }
      ViewParent parent = ViewParents.parentOf(view);
      if (parent instanceof View) {
        view = (View) parent;
        continue;
      }
      view = null;
    }
    return null;
  }

  /**
   * Only these five methods must carry a body. Others, including GET, are not required to.
   */
  public static final boolean requiresRequestBody(String method) {
    NullChecks.checkParameter(method, "method");
    return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE")
        || method.equals("MOVE");
  }

  /**
   * The base class always throws, so only subclasses that override this may be used on API 29 and
   * above.
   */
  public Typeface createFromFontInfoWithFallback(int style, Context context, List fonts) {
    throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
  }

  /**
   * The stream is copied into a temporary cache file because Typeface is created from a path. The
   * file is deleted in the finally block on every path, including the early null return from the
   * catch.
   */
  public Typeface createFromInputStream(Context context, InputStream inputStream) {
    Typeface result;
    File tempFile = FontCacheFiles.tempFile(context);
    if (tempFile == null) {
      return null;
    }
    try {
      if (FontCacheFiles.copyStream(tempFile, inputStream)) {
        result = Typeface.createFromFile(tempFile.getPath());
      } else {
        result = null;
      }
    } catch (RuntimeException e) {
      return null;
    } finally {
      tempFile.delete();
    }
    return result;
  }

  /**
   * Works like createFromInputStream, but copies the resource with the given id into the temporary
   * file. The cookie and style parameters are not read here.
   */
  public Typeface createFromResourcesFile(
      Context context, Resources resources, int id, String cookie, int style) {
    Typeface result;
    File tempFile = FontCacheFiles.tempFile(context);
    if (tempFile == null) {
      return null;
    }
    try {
      if (FontCacheFiles.copyResource(tempFile, resources, id)) {
        result = Typeface.createFromFile(tempFile.getPath());
      } else {
        result = null;
      }
    } catch (RuntimeException e) {
      return null;
    } finally {
      tempFile.delete();
    }
    return result;
  }

  public PlayerEvent createFromBuffer(FontBufferHolder holder) {
    ByteBuffer buffer = holder.data;
    // The buffer must start at position 0 and be backed by an array with no offset. Otherwise
    // checkArgument fails before the subclass is called.
    CommonFunctions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    return createFromBufferInternal(holder, buffer);
  }

  public FontInfo findBestFontMatch(FontInfo[] fonts, int style) {
    new TypefaceSpec(27, false);
    // Style bit 1 asks for weight 700 instead of 400, and bit 2 asks for italic.
    int targetWeight = (style & 1) == 0 ? 400 : 700;
    boolean italic = (style & 2) != 0;
    FontInfo bestFont = null;
    int bestScore = Integer.MAX_VALUE;
    for (FontInfo font : fonts) {
      // Weight distance counts double and an italic mismatch adds 1. For bold italic, a 700
      // upright font scores 1 and beats a 600 italic font, which scores 200.
      int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
      // A strict comparison keeps the earliest font on ties. An empty array returns null.
      if (bestFont == null || bestScore > score) {
        bestFont = font;
        bestScore = score;
      }
    }
    return bestFont;
  }

  public abstract void putNext(WaiterNode waiter, WaiterNode next);

  public abstract void putThread(WaiterNode waiter, Thread thread);

  public abstract void setAllCaps(boolean allCaps);

  public abstract void setEnabled(boolean enabled);

  public abstract void setItems(ArrayList items);

  public abstract TransformationMethod setTransformationMethod(TransformationMethod method);

  public abstract boolean casListeners(FutureBase future, CompletionListener expect, CompletionListener update);

  public abstract boolean casValue(FutureBase future, Object expect, Object update);

  public abstract boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update);

  public abstract Typeface createFromFamilyEntry(Context context, FontFamilyRequest entry, Resources resources, int style);

  public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

  /**
   * createFromBuffer calls this only after confirming the buffer is at position 0 and array-backed
   * with no offset.
   */
  public abstract PlayerEvent createFromBufferInternal(FontBufferHolder holder, ByteBuffer buffer);

  public abstract InputFilter[] filterInputs(InputFilter[] inputFilters);

  public abstract boolean isAvailable();

  public TypefaceCompatBase(int variant) {}
}
