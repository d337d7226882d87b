/*
 * Holds many two-argument callbacks in one class: the `kind` passed at construction selects a
 * branch of `l`, and each branch casts `captured` and both arguments to its own types. Branches
 * include composable content bodies that check the composer's skip flag, snapshot-change observers
 * that filter a changed set and then either queue or emit it, string delimiter searches that
 * return an index and length pair, a coroutine-context fold that checks flow emissions, and
 * pointer handlers. Any `kind` outside 0 to 20 falls to the default pointer branch. Callers must
 * pass argument types that match the chosen kind, or the casts throw ClassCastException.
 */
package app.flow;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import app.quran.tasks.QuranSuspendTask;
import app.ui2.d4_2;
import app.ui2.u5_2;
import app.ui2.z2_2;
import com.garvalix.labs.androidquran.R;
import com.garvalix.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;
import app.audio.ui.ClickHandler;
import jg.ButtonState;
import jg.DownloadProgress;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MultiFunction2 implements dj.f_2 {
    public final int kind;
    public final Object captured;

    public MultiFunction2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The `tag` argument is not stored, so this constructor behaves the same as the two-argument
     * one.
     */
    public MultiFunction2(int tag, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object l(Object first, Object second) {
        // `kind` is final and fixed at construction, so each instance always takes the same
        // branch.
        switch (this.kind) {
            case 0: {
                n0_2 animationStateHolder = (n0_2) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                animationStateHolder.a(f1.t_2.E(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                c0_2 predicate = (c0_2) this.captured;
                RectF objectRect = (RectF) first;
                RectF rect = (RectF) second;
                // Both rectangles are converted to the same type before comparing, so the
                // predicate's checks work on matching values.
                z1.c_2 objectAbs = a2.e0_2.D(objectRect);
                z1.c_2 rectAbs = a2.e0_2.D(rect);
                boolean matches;
                // Predicate kind 10 uses objectAbs.g(rectAbs). Any other kind tests rectAbs.a on
                // objectAbs.b(), so the argument order is reversed between the two modes.
                switch (predicate.o) {
                    case 10:
                        matches = objectAbs.g(rectAbs);
                        break;
                    default:
                        matches = rectAbs.a(objectAbs.b());
                        break;
                }
                return Boolean.valueOf(matches);
            }
            case 2: {
                t1.q_2 node = (e0.j2_2) this.captured;
                float from = ((Number) first).floatValue();
                float to = ((Number) second).floatValue();
                // Passes a new ge.d_2 built from the node and both float bounds to rj.y_2.w, with
                // the node's m0() as the first argument. The branch returns TRUE straight away,
                // without waiting for that work.
                rj.y_2.w(node.m0(), null, null, new ge.d_2(node, from, to, null, 2), 3);
                return Boolean.TRUE;
            }
            case 3: {
                bf.e_2 composeRuntimeHolder = (bf.e_2) this.captured;
                ((Number) first).intValue();
                if (second instanceof f1.k_2) {
                    f1.k_2 providedValues = (f1.k_2) second;
                    // The set is created lazily and stored back on the holder the first time an
                    // f1.k_2 value arrives, so later values add to the same set.
                    x.h0_2 rememberSet = (x.h0_2) composeRuntimeHolder.h;
                    if (rememberSet == null) {
                        x.h0_2 emptySet = x.o0_2.a;
                        rememberSet = new x.h0_2();
                        composeRuntimeHolder.h = rememberSet;
                    }
                    rememberSet.j(providedValues);
                    ((h1.e_2) composeRuntimeHolder.f).b(providedValues);
                }
                // These instanceof checks are independent, so a value that matches more than one
                // type gets every matching action.
                if (second instanceof f1.a2_2) {
                    composeRuntimeHolder.e((f1.a2_2) second);
                }
                if (second instanceof f1.r1_2) {
                    ((f1.r1_2) second).d();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                f1.x1_2 snapshotInterface = (f1.x1_2) this.captured;
                Set set = (Set) first;
                r1.g_2 snapshot = (r1.g_2) second;
                rj.g_2 recomposeContinuation;
                // Collection and the call to D() both run under the shared lock `c`, so concurrent
                // notifications cannot interleave their additions to `changes`.
                synchronized (snapshotInterface.c) {
                    // Changes are recorded only when the state in `u` compares at or above Idle.
                    // Otherwise nothing is queued and nothing is resumed.
                    if (((f1.t1_2) snapshotInterface.u.getValue()).compareTo(f1.t1_2.Idle) >= 0) {
                        x.h0_2 changes = snapshotInterface.h;
                        if (set instanceof h1.h_2) {
                            x.h0_2 wrappers = ((h1.h_2) set).o;
                            Object[] elements = wrappers.b;
                            long[] controlBytes = wrappers.a;
                            // `lastGroup` is the length minus 2, so a one-word control array gives
                            // -1 and the scan is skipped, just as for an empty set.
                            int lastGroup = controlBytes.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk the occupied slots, eight control bytes per group
                                while (true) {
                                    long slotBits = controlBytes[group];
                                    // A group whose masked control bits equal the constant is
                                    // skipped as a whole. Only other groups are scanned slot by
                                    // slot.
                                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                        // With group < lastGroup the difference is negative, so
                                        // ~diff >>> 31 is 0 and count is 8. At group == lastGroup,
                                        // ~0 >>> 31 is 1 and count is 7, so the final group scans
                                        // seven slots.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A control byte below 128 marks an occupied slot.
                                            // Shifting right by 8 after each slot brings the next
                                            // slot's byte into the low position.
                                            if ((slotBits & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Elements that are not r1.w_2 are always recorded.
                                                // r1.w_2 elements are recorded only when e(1) is
                                                // true.
                                                if (!(element instanceof r1.w_2) || ((r1.w_2) element).e(1)) {
                                                    changes.a(element);
                                                }
                                            }
                                            slotBits >>= 8;
                                        }
                                        // A short count only happens on the last group, so this
                                        // ends the walk after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof r1.w_2 && !((r1.w_2) element).e(1)) {
                                    continue;
                                }
                                changes.a(element);
                            }
                        }
                        recomposeContinuation = snapshotInterface.D();
                    } else {
                        recomposeContinuation = null;
                    }
                }
                // The continuation is resumed after the synchronized block ends, so its work runs
                // without holding `c`.
                if (recomposeContinuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((rj.h_2) recomposeContinuation).f(unit);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                tj.u_2 flowCollector = (tj.e_2) this.captured;
                Set set = (Set) first;
                r1.g_2 snapshot = (r1.g_2) second;
                // The whole set is emitted once, as soon as the first qualifying element is found,
                // instead of once per element. Here an element qualifies if it is not an r1.w_2,
                // or if its e(4) is true.
                if (set instanceof h1.h_2) {
                    x.h0_2 objectSet = ((h1.h_2) set).o;
                    Object[] elements = objectSet.b;
                    long[] controlBytes = objectSet.a;
                    int lastGroup = controlBytes.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the occupied slots, eight control bytes per group
                        while (true) {
                            long slotBits = controlBytes[group];
                            if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slotBits & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof r1.w_2) || ((r1.w_2) element).e(4)) {
                                            flowCollector.i(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slotBits >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set;
                // An empty collection returns at once without creating an iterator or emitting.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                // The loop skips r1.w_2 elements whose e(4) is false. It breaks to emit on the
                // first element that qualifies and returns without emitting if the iterator runs
                // out.
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof r1.w_2 && !((r1.w_2) element).e(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                flowCollector.i(set);
                return Unit.INSTANCE;
            }
            case 6: {
                f2.f_2 materialSlot = (f2.f_2) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                int changed = ((Number) second).intValue();
                // Bit 0 of `changed` and whether bits 0–1 differ from 2 are passed to O(). For
                // example, changed = 2 passes 0 and false. When O() returns false the body is
                // skipped through R().
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    z2_2.b(materialSlot, "", null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                t1.r_2 outsetWidget = (t1.r_2) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                h0.l_2.a(outsetWidget, composer, f1.t_2.E(1));
                return Unit.INSTANCE;
            }
            case 8: {
                t1.i_2 layoutMeasurer = (t1.i_2) this.captured;
                p3.l_2 size = (p3.l_2) first;
                p3.m layoutDirection = (p3.m) second;
                // The high 32 bits are fixed at 0 and the low 32 bits hold the measurer result for
                // the low half of `size`. For example, a result of 40 packs to
                // 0x00000000_00000028. The layout direction is not used.
                long packed = (long) 0 << 32 | 0xffffffffL & layoutMeasurer.a(0, (int) (size.a & 0xffffffffL));
                return new p3.j_2(packed);
            }
            case 9: {
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) this.captured;
                int start = ((Number) first).intValue();
                int end = ((Number) second).intValue();
                int stability = SheikhAudioDownloadsActivity.stability;
                // Using min and max orders the bounds low to high, so (7, 3) and (3, 7) build the
                // same progression.
                jj.b_2 progression = new jj.d_2(Math.min(start, end), Math.max(start, end), 1);
                // The result of K0(progression, 10) is used only as the list's starting capacity.
                ArrayList arrayList = new ArrayList<>(qi.n_2.K0(progression, 10));
                Iterator iterator = progression.iterator();
                while (true) {
                    jj.c_2 intIterator = (jj.c_2) iterator;
                    // Iteration stops when the iterator's `q` flag is false. Each step adds the
                    // next int in ascending order.
                    if (!intIterator.q) {
                        break;
                    }
                    arrayList.add(Integer.valueOf(intIterator.nextInt()));
                }
                rj.y_2.w(activity.scope, null, null, new QuranSuspendTask(activity, arrayList, null, 20), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) first;
                int startIndex = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Searches for the first of the captured delimiter characters at or after
                // startIndex. A match is always one character long, so the pair's second value is
                // 1. A negative index means no match and gives null.
                int index = mj.h_2.p0(sequence, delimiters, startIndex, false);
                return index < 0 ? null : new pi.g_2(Integer.valueOf(index), 1);
            }
            case 11: {
                List ranges = (List) this.captured;
                CharSequence sequence = (CharSequence) first;
                int startIndex = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                pi.g_2 match = null;
                // A single delimiter uses one direct search. Several delimiters are checked
                // position by position, and the first one in list order that matches at the
                // earliest position wins.
                if (ranges.size() == 1) {
                    String delimiter = (String) qi.m.i1(ranges);
                    int index = mj.h_2.o0(sequence, delimiter, startIndex, false, 4);
                    if (index >= 0) {
                        match = new pi.g_2(Integer.valueOf(index), delimiter);
                    }
                } else {
                    // A negative start is clamped to 0 so the scan range never begins before the
                    // sequence.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    jj.b_2 range = new jj.d_2(startIndex, sequence.length(), 1);
                    int step = range.q;
                    int last = range.p;
                    if (sequence instanceof String) {
                        // The loop runs only when the range is not empty for its step. It stops at
                        // `last` if nothing matches, leaving `match` null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                String found = null;
                                // For example, with ranges ["ab", "a"] on "xab" from 0, nothing
                                // matches at 0. At 1 "ab" is tested first and matches, giving
                                // index 1 and length 2, even though "a" would also match there.
                                for (Object candidate : ranges) {
                                    String delimiter = (String) candidate;
                                    if (mj.o_2.a0(0, startIndex, delimiter.length(), delimiter, (String) sequence, false)) {
                                        found = delimiter;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new pi.g_2(Integer.valueOf(startIndex), found);
                                    break;
                                } else if (startIndex == last) {
                                    break;
                                } else {
                                    startIndex += step;
                                }
                            }
                        }
                    } else {
                        // This path mirrors the String path for other CharSequence types and uses
                        // a region check that takes the sequence as an argument.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                String found = null;
                                for (Object candidate : ranges) {
                                    String delimiter = (String) candidate;
                                    if (mj.h_2.u0(delimiter, 0, sequence, startIndex, delimiter.length(), false)) {
                                        found = delimiter;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new pi.g_2(Integer.valueOf(startIndex), found);
                                    break;
                                } else if (startIndex == last) {
                                    break;
                                } else {
                                    startIndex += step;
                                }
                            }
                        }
                    }
                }
                if (match != null) {
                    // The delimiter string is replaced by its length, so callers get the match
                    // start and how many characters to skip.
                    return new pi.g_2(match.o, Integer.valueOf(((String) match.p).length()));
                }
                return null;
            }
            case 12: {
                y0.s0_2 state = (y0.s0_2) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                n0.f0_2.g(state, composer, f1.t_2.E(1));
                return Unit.INSTANCE;
            }
            case 13: {
                n0.n0_2 controller = (n0.n0_2) this.captured;
                m2.u_2 pointerChange = (m2.u_2) first;
                // Only the packed offset reaches the controller. The pointer change itself is not
                // read or consumed here.
                controller.e(((z1.b_2) second).a);
                return Unit.INSTANCE;
            }
            case 14: {
                ButtonState buttonState = (ButtonState) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                int changed = ((Number) second).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    // The button's text is drawn with a style read from the composer for
                    // c1.z0_2.a. The final int flags go to b() unchanged.
                    z0.l0_2.b(buttonState.text, null, ((c1.y0_2) composer.j(c1.z0_2.a)).i, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DownloadProgress progress = (DownloadProgress) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                int changed = ((Number) second).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    // An item id of -1 is mapped to 0 before it is used as the key of the cancel
                    // handler.
                    int id = progress.itemId == -1 ? 0 : progress.itemId;
                    t1.o_2 modifier = t1.o_2.a;
                    t1.r_2 sizedModifier = h0.i1_2.b(modifier, 56);
                    h0.s_2 rowPolicy = h0.r_2.a(h0.h_2.c, t1.c_2.A, composer, 0);
                    long compositeKey = composer.T;
                    // Folds the 64-bit composite key into an int by XOR-ing its high half into its
                    // low half.
                    int hashKey = (int) (compositeKey ^ compositeKey >>> 32);
                    f1.m1_2 compositionLocals = composer.l();
                    t1.r_2 materializedModifier = t1.a_2.c(composer, sizedModifier);
                    s2.g_2.j.getClass();
                    s2.e_2 nodeFactory = s2.f_2.b;
                    // A null a_3 goes to f1.t_2.u(), and the `throw null` after it only ends this
                    // path for the compiler.
                    if (composer.a_3 == null) {
                        f1.t_2.u();
                        throw null;
                    }
                    composer.Z();
                    // A new node is created through the factory when composer.S is set. Otherwise
                    // the existing node is reused through j0(). The p(true) call at the end of
                    // this branch closes the node opened here.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    f1.t_2.C(s2.f_2.f, composer, rowPolicy);
                    f1.t_2.C(s2.f_2.e, composer, compositionLocals);
                    f1.t_2.t(composer, hashKey, s2.f_2.g);
                    f1.t_2.y(composer, s2.f_2.h);
                    f1.t_2.C(s2.f_2.d, composer, materializedModifier);
                    Context context = (Context) composer.j(t2.h0_2.b);
                    NumberFormat mbFormat = new DecimalFormat("###.00");
                    // Bytes are divided by 1048576 to get megabytes and printed with two decimals.
                    // For example, 1572864 bytes gives "1.50".
                    String downloaded = context.getString(R.string.download_amount_in_megabytes, mbFormat.format(progress.downloadedBytes * 1.0 / 1048576.0d));
                    Intrinsics.checkNotNullExpressionValue(downloaded, "getString(...)");
                    String totalMb = context.getString(R.string.download_amount_in_megabytes, mbFormat.format(progress.totalBytes * 1.0 / 1048576.0d));
                    Intrinsics.checkNotNullExpressionValue(totalMb, "getString(...)");
                    // suraNumber below 1 picks the plain progress string. A sura with ayahNumber
                    // at or below 0 picks the sura progress string with both sizes. Otherwise only
                    // the sura and ayah numbers are shown, and the byte amounts are unused.
                    String amountInMb = progress.suraNumber < 1 ? context.getString(R.string.download_progress, downloaded, totalMb) : progress.ayahNumber <= 0 ? context.getString(R.string.download_sura_progress, downloaded, totalMb, Integer.valueOf(progress.suraNumber)) : context.getString(R.string.download_sura_ayah_progress, Integer.valueOf(progress.suraNumber), Integer.valueOf(progress.ayahNumber));
                    Intrinsics.checkNotNull(amountInMb);
                    u5_2.b(amountInMb, h0.c_2.o(modifier, 0.0F, 0.0F, 16, 8, 3), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    boolean idChanged = composer.d(id);
                    Object cancelAction = composer.L();
                    // The remembered cancel handler is rebuilt only when the id changes or the
                    // slot still holds the f1.n_2.a sentinel. Otherwise the stored instance is
                    // reused across recompositions.
                    if (idChanged || cancelAction == f1.n_2.a) {
                        cancelAction = new ClickHandler(id, 1);
                        composer.g0(cancelAction);
                    }
                    d4_2.b((dj.a_2) cancelAction, null, 0L, 0L, 0, 0.0F, null, composer, 0, 126);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                k8.y_2 observerSet = (k8.y_2) this.captured;
                Set changedSet = (Set) first;
                r1.g_2 snapshot = (r1.g_2) second;
                AtomicReference observers = (AtomicReference) observerSet.d;
                // A lock-free merge of the changed set into the pending value in `observers`. If
                // it is null the changed set is stored as is. A Set is combined with the new set
                // through q0. A List gets the new set appended through e1. Any other type raises
                // "Unexpected notification".
                while (true) {
                    Object currentObserver = observers.get();
                    Collection newSet;
                    if (currentObserver == null) {
                        newSet = (Collection) changedSet;
                    } else if (currentObserver instanceof Set) {
                        newSet = qi.l_2.q0(new Set[]{(Set) currentObserver, changedSet});
                    } else {
                        if (!(currentObserver instanceof List)) {
                            f1.u_2.b("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        newSet = qi.m.e1((Collection) currentObserver, a6.m.j0(changedSet));
                    }
                    // The compare-and-set is retried while the reference still holds the value
                    // read above. If another thread swapped it, the outer loop reads the new value
                    // and merges again.
                    do {
                        if (observers.compareAndSet(currentObserver, newSet)) {
                            // The r1.r_2 task is passed to `c` only after a successful swap and
                            // only when b() is true, so failed attempts never schedule it.
                            if (observerSet.b()) {
                                ((dj.d_2) observerSet.c).b(new r1.r_2(0, observerSet));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (observers.get() == currentObserver);
                }
            }
            case 17: {
                q0.d_2 composeLabel = (q0.d_2) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                // Each of these label branches opens a group with a fixed key and closes it with
                // p(false) before returning the string, so the composer's group nesting stays
                // balanced.
                composer.W(666084174);
                String label = composeLabel.b;
                composer.p(false);
                return label;
            }
            case 18: {
                TextClassification classification = (TextClassification) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                composer.W(950061013);
                // String.valueOf turns a null label into "null" instead of throwing.
                String label = String.valueOf(classification.getLabel());
                composer.p(false);
                return label;
            }
            case 19: {
                RemoteAction remoteAction = (RemoteAction) this.captured;
                f1.s_2 composer = (f1.s_2) first;
                ((Number) second).intValue();
                composer.W(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.p(false);
                return title;
            }
            case 20: {
                vj.q_2 abstractFlow = (vj.q_2) this.captured;
                // Used as a fold over the emitting context's elements. `count` rises for each
                // element that matches the collector's context and drops to Integer.MIN_VALUE on
                // any mismatch, so one bad element makes the final count negative.
                int count = ((Number) first).intValue();
                ti.f_2 element = (ti.f_2) second;
                ti.g_2 key = element.getKey();
                ti.f_2 collectElement = abstractFlow.s.G(key);
                if (key == rj.t_2.p) {
                    rj.a1_2 parent = (rj.a1_2) collectElement;
                    rj.a1_2 job = (rj.a1_2) element;
                    // climb from the emitting job through scope coroutines to its real parent
                    while (true) {
                        if (job == null) {
                            job = null;
                            break;
                        }
                        // The climb stops at the collector's job or at the first job that is not a
                        // wj.p_2. Those nodes are passed through by reading their parent from the
                        // child handle held in rj.j1_2.p.
                        if (job == parent || !(job instanceof wj.p_2)) {
                            break;
                        }
                        wj.p_2 scopeNode = (wj.p_2) job;
                        rj.k_2 childHandle = (rj.k_2) rj.j1_2.p.get(scopeNode);
                        if (childHandle != null) {
                            job = childHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // If the climb ends anywhere other than the collector's job, the emission is
                    // rejected with the exception. A null parent on both sides passes but adds
                    // nothing to the count.
                    if (job != parent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + parent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (parent != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            default: {
                ej.t_2 valueHolder = (ej.t_2) this.captured;
                m2.u_2 pointerChange = (m2.u_2) first;
                z1.b_2 offset = (z1.b_2) second;
                // The pointer change's a() runs before the offset is stored in `o`.
                pointerChange.a();
                valueHolder.o = offset.a;
                return Unit.INSTANCE;
            }
        }
    }
}
