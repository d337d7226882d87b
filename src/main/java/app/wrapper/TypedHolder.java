/*
 * Holds one of many unrelated roles in a single object, chosen by the constructor and tagged by
 * kind, with two untyped slots, value and extra, whose meaning depends on that role. The roles
 * include a MediaCodec adapter (kind 3), a window-insets listener for a ViewPager (kind 1),
 * RecyclerView holder-info records (kind 7), a growable int lookup with positioned items, an
 * acquire/unblock counter (kind 10), an HTTP callback bridge (kind 26), a saved-state helper (kind
 * 21), audio-bar flow wiring (kind 9) and a bookmark row builder (kind 8). Each method casts value
 * and extra to the types its role's constructor stored, so it must be called only on an instance
 * built that way. dispatchOnPositioned is static, touches neither slot and recurses through node
 * children.
 */
package app.wrapper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.ui.PagerActivity;

import audio.AudioActive;
import audio.AudioIdle;
import audio.AudioInfo;
import audio.AudioStatus;
import audiobar.AudioBarEventRepository;
import app.files.StageCollector;
import audiostatus.AudioStatusRepository;
import display.QuranDisplayHelper;
import model.TranslationRequest;
import numbers.NumberLocalizer;
import app.pager.PagerCallback;
import pagerui.AudioBarDelegate;
import lessonview.PlaybackActionHandler;
import pages.QuranPageIndex;
import rows.BookmarkRow;

import f1.h1_2;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.wrapper.v_2;

import kotlin.NoWhenBranchMatchedException;

import n8.b1_2;
import n8.f1_2;

import q2.m1_2;
import q2.n1_2;
import q2.r1_2;
import q2.s1_2;

import t4.x1_2;
import kotlin.jvm.internal.Intrinsics;

public final class TypedHolder
        implements s1_2, t4.s_2, l6.k_2, m1_2, uk.h_2, xk.f_2, bk.j_2 {
    /**
     * Role tag fixed by the constructor; toString and the int-only constructor switch on it, and
     * no other method shown reads it.
     */
    public final int kind;
    /**
     * Primary slot, cast per role (MediaCodec, Rect, int[] lookup, AtomicInteger, callback,
     * registry and so on); ensureCapacity and the shift methods replace it with a larger array.
     */
    public Object value;
    /**
     * Secondary slot, cast per role; it is not final because clearIndexes sets it to null.
     */
    public Object extra;

    /**
     * Leaves value null, which ensureCapacity, shiftForInsert, shiftForRemove and clearIndexes all
     * accept as an empty lookup.
     */
    public TypedHolder(int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
    }

    /** Walks the node tree and notifies position-aware modifier nodes of attached, idle nodes. */
    public static void dispatchOnPositioned(s2.e0_2 node) {
        // Unless b0 is positive, neither this node nor any descendant is visited, because the
        // recursion into children also sits inside this check.
        if (node.b0 > 0) {
            s2.a0_2 state = node.U.d;
            s2.a0_2 idle = s2.a0_2.Idle;
            int i = 0;
            // The node's own modifiers are notified only when its state is Idle, r(), s() and c0
            // are all false and J() is true; its children are still visited whenever b0 passes.
            if (state == idle && !node.r() && !node.s() && !node.c0 && node.J()) {
                t1.q_2 head = (t1.q_2) node.T.g;
                // r works as a summary mask: the scan starts only if it has bit 0x100 and stops at
                // the first node whose r lacks the bit, while q is tested for the node's own bit.
                if ((head.r & 0x100) != 0) {
                    for (; head != null; head = head.t) {
                        if ((head.q & 0x100) != 0) {
                            t1.q_2 current = head;
                            h1.e_2 pending = null;
                            // Walks the subtree of one matching entry without recursion: a
                            // delegating node with exactly one matching child moves straight to
                            // that child, while two or more matches are added to pending and the
                            // next current is taken from s2.k_2.e(pending).
                            while (current != null) {
                                if (current instanceof s2.n_2) {
                                    s2.n_2 positioned = (s2.n_2) current;
                                    // The 256 passed here is 0x100, the same bit the masks test.
                                    positioned.k0(s2.k_2.t(positioned, 256));
                                } else if ((current.q & 0x100) != 0 && current instanceof s2.j_2) {
                                    t1.q_2 child = ((s2.j_2) current).D;
                                    int matches = 0;
                                    for (; child != null; child = child.t) {
                                        if ((child.q & 0x100) != 0) {
                                            // The first matching child is kept in current without
                                            // allocating; pending, with room for 16, is created
                                            // only on the second match, when current and each
                                            // later match are added to it.
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new h1.e_2(new t1.q_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(child);
                                            }
                                        }
                                    }
                                    // With exactly one match, continue skips the fetch from
                                    // pending so that child is handled next.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = s2.k_2.e(pending);
                            }
                        }
                        if ((head.r & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // a0 is cleared even if this node's own modifiers were not notified.
            node.a0 = false;
            h1.e_2 children = node.A();
            // Reads the child list's backing array and count directly and recurses into each child
            // in order.
            Object[] items = children.o;
            int size = children.q;
            for (; i < size; i++) {
                dispatchOnPositioned((s2.e0_2) items[i]);
            }
        }
    }

    /**
     * Kind 3: wraps a codec and an optional loudness helper; on API 35 and above, the codec is
     * added to the helper's p set when there is no controller or when addMediaCodec accepts it,
     * and a() later passes the codec to the helper's L.
     */
    public TypedHolder(MediaCodec mediaCodec, android.support.v4.media.session.r_2 loudnessHelper) {
        this.kind = 3;
        this.value = mediaCodec;
        this.extra = loudnessHelper;
        if (Build.VERSION.SDK_INT >= 35 && loudnessHelper != null) {
            LoudnessCodecController controller = (LoudnessCodecController) loudnessHelper.r;
            if (controller == null || controller.addMediaCodec(mediaCodec)) {
                a6.m.B(((HashSet) loudnessHelper.p).add(mediaCodec));
            }
        }
    }

    @Override
    public int n() {
        // A timeout of 0 means no wait; when no input buffer is free, MediaCodec returns a
        // negative index, which is passed on unchanged.
        return ((MediaCodec) this.value).dequeueInputBuffer(0L);
    }

    @Override
    public int r(MediaCodec.BufferInfo bufferInfo) {
        // Only -3 is retried; other negative results, such as "try again later" or "format
        // changed", go back to the caller.
        int index;
        // Skip "output buffers changed" notifications.
        do {
            index = ((MediaCodec) this.value).dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public void a() {
        android.support.v4.media.session.r_2 loudnessHelper = (android.support.v4.media.session.r_2) this.extra;
        MediaCodec mediaCodec = (MediaCodec) this.value;
        try {
            int i = Build.VERSION.SDK_INT;
            if (i >= 30 && i < 33) {
                mediaCodec.stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && loudnessHelper != null) {
                loudnessHelper.L(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    @Override
    public ByteBuffer w(int index) {
        return ((MediaCodec) this.value).getInputBuffer(index);
    }

    @Override
    public ByteBuffer y(int index) {
        return ((MediaCodec) this.value).getOutputBuffer(index);
    }

    @Override
    public void d(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.value).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void c(int index, f6.b_2 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.value).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public void b(Bundle bundle) {
        ((MediaCodec) this.value).setParameters(bundle);
    }

    @Override
    public void e(int index) {
        ((MediaCodec) this.value).releaseOutputBuffer(index, false);
    }

    @Override
    public void m(int index, long renderTimeNs) {
        ((MediaCodec) this.value).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void x(Surface surface) {
        ((MediaCodec) this.value).setOutputSurface(surface);
    }

    @Override
    public void h() {
        ((MediaCodec) this.value).detachOutputSurface();
    }

    @Override
    public MediaFormat g() {
        return ((MediaCodec) this.value).getOutputFormat();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.value).flush();
    }

    @Override
    public void u(int scalingMode) {
        ((MediaCodec) this.value).setVideoScalingMode(scalingMode);
    }

    @Override
    public void k(i6.n_2 task) {
        // Runs the task at once on the calling thread instead of queuing it.
        task.run();
    }

    @Override
    public void l(t6.h_2 listener, Handler handler) {
        ((MediaCodec) this.value).setOnFrameRenderedListener(new l6.a_2(this, listener, 1), handler);
    }

    @Override
    public void j(a6.d_2 writer, Object object) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // extra holds a Boolean. null leaves writer.p as it was, and a value applies only while
        // the delegate writes, after which the previous value is restored.
        Boolean writerOption = (Boolean) this.extra;
        if (writerOption == null) {
            ((uk.n_2) this.value).b(writer, object);
            return;
        }
        Boolean previousOption = writer.p;
        writer.p = writerOption;
        try {
            ((uk.n_2) this.value).b(writer, object);
        } finally {
            // Because this runs in finally, the previous option is also restored when the delegate
            // throws.
            writer.p = previousOption;
        }
    }

    @Override
    public Object q(uk.q_2 reader) throws EOFException, ProtocolException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reading goes straight to the delegate; the Boolean in extra is applied only when
        // writing.
        return ((uk.n_2) this.value).a(reader);
    }

    public TypedHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 8: value is the page index used to find a page bookmark's sura, and extra is the
     * display helper that supplies names, subtitles and its own page index.
     */
    public TypedHolder(QuranPageIndex quranPageIndex, QuranDisplayHelper displayHelper) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(quranPageIndex, "quranInfo");
        this.value = quranPageIndex;
        this.extra = displayHelper;
    }

    /**
     * Kind 9: creates a coroutine scope in value and starts two collections in it, one passing
     * audio status through StageCollector to the pager callback and one passing audio-bar events
     * to PlaybackActionHandler; extra keeps the status flow so getSelectedItem can read its
     * current value.
     */
    public TypedHolder(AudioStatusRepository audioStatusRepository, AudioBarEventRepository audioBarEventRepository, PagerCallback pagerCallback, PagerActivity pagerActivity, AudioBarDelegate audioBarDelegate) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(audioStatusRepository, "audioStatusRepository");
        Intrinsics.checkNotNullParameter(audioBarEventRepository, "audioBarEventRepository");
        wj.d_2 scope = rj.y_2.c();
        this.value = scope;
        uj.l0_2 status = audioStatusRepository.status;
        this.extra = status;
        uj.o_2 statusFlow = new uj.o_2(new StageCollector(status, 5), new androidx.lifecycle.p_2(pagerCallback, null, 11));
        uj.q0_2.r(statusFlow, scope);
        uj.o_2 eventFlow = new uj.o_2(audioBarEventRepository.events, new PlaybackActionHandler(pagerActivity, audioBarDelegate, null, 3));
        uj.q0_2.r(eventFlow, scope);
    }

    /**
     * Kind 21: value is the registry used by performRestore and doSaveState, and extra is built
     * from the same registry.
     */
    public TypedHolder(x8.a_2 registry) {
        this.kind = 21;
        this.value = registry;
        this.extra = new l5.c0_2(registry);
    }

    /**
     * Kind 14: extra holds the result of f1.t_2.w(policy), which getCurrentValue reads back
     * through getValue.
     */
    public TypedHolder(s2.e0_2 layoutNode, q2.p0_2 policy) {
        this.kind = 14;
        this.value = layoutNode;
        this.extra = f1.t_2.w(policy);
    }

    /**
     * Kind 10: value counts successful tryAcquire calls minus unblock calls, and extra is the flag
     * that makes tryAcquire refuse.
     */
    public TypedHolder(c0.n0_2 source) {
        this.kind = 10;
        this.value = new AtomicInteger(0);
        this.extra = new AtomicBoolean(false);
    }

    public TypedHolder(w9.c_2 processor, fa.a_2 workTaskExecutor) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.value = processor;
        this.extra = workTaskExecutor;
    }

    /**
     * Kind 0: value supplies content types for slot ids, and extra is the per-type count map that
     * p clears and refills on each call.
     */
    public TypedHolder(v_2 contentFactory) {
        this.kind = 0;
        this.value = contentFactory;
        x.b0_2 emptyCounts = x.k0_2.a;
        this.extra = new x.b0_2();
    }

    /**
     * The order is swapped from the parameters: extra is the call and value the callback, and both
     * v and s rely on this.
     */
    public TypedHolder(xk.y_2 call, xk.g_2 callback) {
        this.kind = 26;
        this.extra = call;
        this.value = callback;
    }

    /**
     * Kind 2 has two forms: for a view Animation only value is set; for an Animator only extra is
     * set.
     */
    public TypedHolder(Animation animation) {
        this.kind = 2;
        this.value = animation;
        this.extra = null;
    }

    public TypedHolder(Animator animator) {
        this.kind = 2;
        this.value = null;
        // The single animator is played through a new AnimatorSet, which is what extra holds.
        AnimatorSet set = new AnimatorSet();
        this.extra = set;
        set.play(animator);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 7 creates the holder-record map and order list used by takeHandler, putAction and
        // removeAction; kind 11 creates two empty Rects; kind 15 creates a list with room for 16
        // nodes; any other kind leaves both slots null.
        switch (kind) {
            case 7:
                this.value = new x.p0_2(0);
                this.extra = new x.q_2(null);
                return;
            case 11:
                this.value = new Rect();
                this.extra = new Rect();
                return;
            case 15:
                this.value = new h1.e_2(new s2.e0_2[16]);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 16: stores the converted lower and upper bounds, which toString prints.
     */
    public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 16;
        this.value = l4.b_2.d(bounds.getLowerBound());
        this.extra = l4.b_2.d(bounds.getUpperBound());
    }

    /**
     * Kind 1: value is a scratch Rect reused by each call to C, so no Rect is allocated per
     * dispatch.
     */
    public TypedHolder(ViewPager viewPager) {
        this.kind = 1;
        this.extra = viewPager;
        this.value = new Rect();
    }

    @Override
    public x1_2 C(View view, x1_2 insets) {
        ViewPager viewPager = (ViewPager) this.extra;
        // Insets are first applied to the pager itself; if inner.a.o() then reports true, the
        // child loop is skipped and inner is returned as is.
        x1_2 inner = t4.r0_2.k(view, insets);
        if (inner.a.o()) {
            return inner;
        }
        Rect rect = (Rect) this.value;
        rect.left = inner.b();
        rect.top = inner.d();
        rect.right = inner.c();
        rect.bottom = inner.a();
        // Each child receives the same full inner, and each side keeps the smallest value any
        // child returned; for example, a top of 48 with children returning 48 and 0 gives 0.
        for (int i = 0, count = viewPager.getChildCount(); i < count; ++i) {
            x1_2 childInsets = t4.r0_2.c(viewPager.getChildAt(i), inner);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // The returned insets keep inner but carry the per-side minimum, or inner's own values
        // when the pager has no children.
        x1_2 newInner =
            inner.f(rect.left, rect.top, rect.right, rect.bottom);
        return newInner;
    }

    @Override
    public boolean B() {
        // Always true here, and no slot is read.
        return true;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void v(gk.n_2 call, IOException exception) {
        try {
            ((xk.g_2) this.value).d((xk.y_2) this.extra, exception);
        } catch (Throwable error) {
            xk.v0_2.r(error);
            error.printStackTrace();
        }
    }

    @Override
    public void s(gk.n_2 call, bk.m0_2 response) {
        xk.g_2 callback = (xk.g_2) this.value;
        xk.y_2 owner = (xk.y_2) this.extra;
        xk.p0_2 parsed;
        try {
            // The call argument is not used; the response is parsed by the owning call in extra,
            // and a parse failure is reported through the callback's d instead of c, followed by
            // an early return.
            parsed = owner.c(response);
        } catch (Throwable error) {
            xk.v0_2.r(error);
            try {
                callback.d(owner, error);
            } catch (Throwable callbackError) {
                xk.v0_2.r(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        // A throw from the success callback is only passed to xk.v0_2.r and printed, so it never
        // turns into a failure report.
        try {
            callback.c(owner, parsed);
        } catch (Throwable error) {
            xk.v0_2.r(error);
            error.printStackTrace();
        }
    }

    @Override
    public Type i() {
        // Returns value as a Type; this role keeps a reflective type there.
        return (Type) this.value;
    }

    @Override
    public boolean f(jb.z_2 request) {
        // Always false, whatever the request.
        return false;
    }

    @Override
    public boolean t(bf.a_2 item) {
        // Always true, whatever the item.
        return true;
    }

    @Override
    public n1_2 apply() {
        // Calls f on value with extra as its only argument and returns the result.
        return ((q2.l0_2) this.value).f(this.extra);
    }

    @Override
    public String toString() {
        // Only kind 16 has its own text; every other role uses Object's default.
        switch (this.kind) {
            case 16:
                return "Bounds{lower=" + ((l4.b_2) this.value) + " upper=" + ((l4.b_2) this.extra) + "}";
            default:
                return super.toString();
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        // Stores the content padding in the card's r, then passes each side plus the card's inset
        // in q to CardView.c; for example, left 8 with q.left 4 gives 12.
        Rect rectClipContentPadding = ((CardView) this.extra).r;
        rectClipContentPadding.set(left, top, right, bottom);
        Rect rect = ((CardView) this.extra).q;
        CardView.c((CardView) this.extra, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public boolean tryAcquire() {
        // The lock keeps the flag check and the increment together, so no unblock can run between
        // them.
        synchronized (this) {
            if (((AtomicBoolean) this.extra).get()) {
                return false;
            }
            ((AtomicInteger) this.value).incrementAndGet();
            return true;
        }
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.value).decrementAndGet();
            if (((AtomicInteger) this.value).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public void ensureCapacity(int position) {
        int[] lookup = (int[]) this.value;
        // A new table has max(position, 10) + 1 entries, all -1 for "unset": position 3 gives 11
        // entries and position 40 gives 41.
        if (lookup == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.value = created;
            Arrays.fill(created, -1);
        } else if (position >= lookup.length) {
            int length = lookup.length;
            // Doubles until the length passes position; for example, length 11 and position 30 go
            // 11 to 22 to 44, and entries from the old end onward are filled with -1.
            while (length <= position) {
                length *= 2;
            }
            int[] grown = new int[length];
            int[] old = (int[]) this.value;
            System.arraycopy(old, 0, grown, 0, old.length);
            this.value = grown;
            int[] current = (int[]) this.value;
            Arrays.fill(current, old.length, current.length, -1);
        }
    }

    /** Removes the pre-layout (4) or post-layout (8) flag of a holder and returns its stored info. */
    public h6.i_2 takeHandler(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int flag) {
        x.p0_2 records = (x.p0_2) this.value;
        int index = records.d(holder);
        if (index >= 0) {
            f1_2 record = (f1_2) records.i(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = flags & ~flag;
                    record.a = remaining;
                    h6.i_2 info;
                    if (flag == 4) {
                        info = record.b;
                    } else if (flag == 8) {
                        info = record.c;
                    } else {
                        // A flag other than 4 or 8 only reaches this point if its bits were set,
                        // and then it throws.
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // 12 is 4 | 8: once neither flag is left, the record is removed, cleared and
                    // handed to f1_2.d.c. Flags 12 minus 4 leave 8 and keep the record, while
                    // flags 5 minus 4 leave 1, which does not keep it.
                    if ((remaining & 12) == 0) {
                        records.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        f1_2.d.c(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public void putAction(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, h6.i_2 info) {
        x.p0_2 records = (x.p0_2) this.value;
        f1_2 record = (f1_2) records.get(holder);
        // A holder with no record gets one from f1_2.a(), so the first call for a holder stores
        // info as well.
        if (record == null) {
            record = f1_2.a();
            records.put(holder, record);
        }
        // The info is stored as the post record c with bit 8 set, so takeHandler(holder, 8)
        // returns it later.
        record.c = info;
        record.a |= 8;
    }

    public void removeAction(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        x.q_2 order = (x.q_2) this.extra;
        // Scans from the end and marks only the last matching entry: it writes x.r_2.a into the
        // slot and sets order.o instead of shifting the array, and it writes only if the slot was
        // not already marked.
        for (int i = order.k() - 1; i >= 0; i--) {
            if (holder == order.l(i)) {
                Object[] values = order.q;
                Object current = values[i];
                Object deleted = x.r_2.a;
                if (current != deleted) {
                    values[i] = deleted;
                    order.o = true;
                }
                break;
            }
        }
        // The holder's record, if any, is also removed, cleared and handed to f1_2.d.c, as
        // takeHandler does.
        f1_2 record = (f1_2) ((x.p0_2) this.value).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            f1_2.d.c(record);
        }
    }

    public void clearPreAction(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        f1_2 record = (f1_2) ((x.p0_2) this.value).get(holder);
        if (record == null) {
            return;
        }
        // -2 is ~1, so only bit 1 is cleared; bits 4 and 8, and the record itself, stay as they
        // were.
        record.a &= -2;
    }

    public void shiftForInsert(int position, int count) {
        int[] lookup = (int[]) this.value;
        // Nothing happens when there is no table or position lies past its end, including the item
        // shift.
        if (lookup != null && position < lookup.length) {
            // Grows the table so at least position + count + 1 entries exist, then moves the
            // entries from position right by count, dropping the last count. With position 2 and
            // count 3, entry 2 moves to 5 and entries 2 to 4 become -1.
            ensureCapacity(position + count);
            int length = ((int[]) this.value).length;
            int[] current = (int[]) this.value;
            System.arraycopy(current, position, current, position + count, (length - position) - count);
            Arrays.fill((int[]) this.value, position, position + count, -1);
            ArrayList spanItems = (ArrayList) this.extra;
            if (spanItems != null) {
                // Items at or after position move up by count; going backwards matches the remove
                // case, where deleting does not skip the next item.
                for (int index = spanItems.size() - 1; index >= 0; index--) {
                    b1_2 item = (b1_2) ((ArrayList) this.extra).get(index);
                    int itemPosition = item.o;
                    if (itemPosition >= position) {
                        item.o = itemPosition + count;
                    }
                }
            }
        }
    }

    public void shiftForRemove(int position, int count) {
        int[] lookup = (int[]) this.value;
        if (lookup != null && position < lookup.length) {
            ensureCapacity(position + count);
            int length = ((int[]) this.value).length;
            int[] current = (int[]) this.value;
            // Moves the entries from position + count down to position and sets the last count
            // entries to -1.
            System.arraycopy(current, position + count, current, position, (length - position) - count);
            int[] shifted = (int[]) this.value;
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            ArrayList spanItems = (ArrayList) this.extra;
            if (spanItems != null) {
                for (int index = spanItems.size() - 1; index >= 0; index--) {
                    b1_2 item = (b1_2) ((ArrayList) this.extra).get(index);
                    int itemPosition = item.o;
                    if (itemPosition >= position) {
                        // With position 2 and count 3, items at 2, 3 and 4 are dropped and an item
                        // at 7 moves to 4; the reverse loop keeps removals from skipping items.
                        if (itemPosition < position + count) {
                            ((ArrayList) this.extra).remove(index);
                        } else {
                            item.o = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    public void clearIndexes() {
        int[] lookup = (int[]) this.value;
        if (lookup != null) {
            // Keeps the table's size and sets every entry to -1; the item list is discarded.
            Arrays.fill(lookup, -1);
        }
        this.extra = null;
    }

    @Override
    public Object z(xk.y_2 call) {
        Executor executor = (Executor) this.extra;
        // With no executor the call is returned as is; otherwise it is wrapped together with the
        // executor.
        return executor == null ? call : new xk.n_2(executor, call);
    }

    @Override
    public boolean o(Object first, Object second) {
        v_2 factory = (v_2) this.value;
        // Two items count as equal when the factory gives equal content types for them;
        // Intrinsics.areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(factory.b(first), factory.b(second));
    }

    @Override
    public void p(r1_2 slots) {
        x.b0_2 counts = (x.b0_2) this.extra;
        // Counts start from zero on each call, so the cap below applies per pass.
        counts.a();
        x.d0_2 set = (x.d0_2) slots.p;
        Object[] elements = set.b;
        long[] links = set.c;
        int index = set.e;
        // Walks the set's linked order from index e until the Integer.MAX_VALUE end marker; each
        // link keeps the next index in bits 31 to 61.
        while (index != Integer.MAX_VALUE) {
            // next is read before any removal, so removing slotId cannot break the walk.
            int next = (int) ((links[index] >> 31) & 0x7fffffffL);
            Object slotId = elements[index];
            Object contentType = ((v_2) this.value).b(slotId);
            int slot = counts.d(contentType);
            int count = slot >= 0 ? counts.c[slot] : 0;
            // At most 7 slots of one content type are kept for reuse.
            if (count == 7) {
                slots.remove(slotId);
            } else {
                counts.g(count + 1, contentType);
            }
            index = next;
        }
    }

    public q2.p0_2 getCurrentValue() {
        // Reads the current value held in extra, as set by the layout-node constructor.
        return (q2.p0_2) ((h1_2) this.extra).getValue();
    }

    public AudioInfo getSelectedItem() {
        AudioStatus value = (AudioStatus) ((uj.l0_2) this.extra).o.getValue();
        AudioInfo selected = null;
        // Active status gives its info and Idle gives null; any other status throws
        // NoWhenBranchMatchedException, so a new status type must be added here.
        if (value instanceof AudioActive) {
            selected = ((AudioActive) value).info;
        } else if (!Intrinsics.areEqual(value, AudioIdle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return selected;
    }

    public void startWork(w9.h_2 workSpecId, int reason) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        ((fa.a_2) this.extra).a.execute(new ea.k_2((w9.c_2) this.value, workSpecId, false, reason));
    }

    public void deliverResult(q4.g_2 result) {
        p4.b_2 executor = (p4.b_2) this.extra;
        jb.z_2 callback = (jb.z_2) this.value;
        int status = result.b;
        // Status 0 sends the typeface to the callback; any other status is passed on as is, and
        // both go through the executor.
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new kc.x_2(10, callback, typeface));
        } else {
            executor.execute(new g5.i_2(status, 3, callback));
        }
    }

    public void performRestore(Bundle bundle) {
        x8.a_2 registry = (x8.a_2) this.value;
        androidx.lifecycle.v_2 owner = (v8.d_2) registry.d;
        // registry.a() runs first if the registry's a flag is false.
        if (!registry.a) {
            registry.a();
        }
        // Restoring is refused once the owner's lifecycle is at STARTED or later, and a second
        // restore is also refused; both checks come before anything is stored.
        if (owner.s().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + owner.s().d).toString());
        }
        if (registry.b) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Only the nested bundle under the registry key is kept; a null bundle or a missing key
        // stores null.
        registry.h = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : nk.g_2.F("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        registry.b = true;
    }

    public void doSaveState(Bundle bundle) {
        x8.a_2 registry = (x8.a_2) this.value;
        // Starts from an empty bundle and copies any restored state in h first, so the providers'
        // bundles written below replace entries with the same key.
        Bundle state = kc.s_2.f(Arrays.copyOf(new pi.g_2[0], 0));
        Bundle restored = (Bundle) registry.h;
        if (restored != null) {
            state.putAll(restored);
        }
        // Providers are read under the registry's lock f while each one builds its own bundle.
        synchronized ((vk.j_2) registry.f) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) registry.g).entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((v8.c_2) entry.getValue()).a();
                Intrinsics.checkNotNullParameter(key, "key");
                state.putBundle(key, saved);
            }
        }
        // Nothing is written when the state is empty, which leaves the outgoing bundle without the
        // key.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    @Override
    public void A(ArrayList list) {
        ((MediaCodec) this.value).subscribeToVendorParameters(list);
    }

    @Override
    public void D(ArrayList list) {
        ((MediaCodec) this.value).unsubscribeFromVendorParameters(list);
    }

    public BookmarkRow buildBookmarkItem(Context context, Bookmark bookmark, Long l) {
        // Both row types use the same icon; only the tint tells them apart.
        Integer icon = R.drawable.ic_favorite;
        QuranDisplayHelper displayHelper = (QuranDisplayHelper) this.extra;
        QuranPageIndex quranPageIndex = displayHelper.pageIndex;
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        long bookmarkId = bookmark.id;
        Integer ayah = bookmark.ayah;
        Integer sura = bookmark.sura;
        long timestamp = bookmark.timestamp;
        int page = bookmark.page;
        boolean isPageBookmark = bookmark.isPageBookmark();
        int rowAyah = 0;
        int rowSura;
        String title;
        String subtitle;
        long dateMillis;
        Integer tint;
        int rowType;
        if (isPageBookmark) {
            // The sura comes from the index in value, while the title uses the helper's own index;
            // both are looked up with the bookmark's page.
            rowSura = ((QuranPageIndex) this.value).findSurahIndex(page);
            title = context.getString(R.string.quran_sura_title, QuranDisplayHelper.getSuraName(context, quranPageIndex.findSurahIndex(page), false, false));
            subtitle = displayHelper.getPageSubtitle(context, page);
            if (!bookmark.isPageBookmark()) {
                sura.intValue();
                rowAyah = ayah;
            }
            // timestamp is multiplied by 1000, turning seconds into milliseconds.
            dateMillis = timestamp * 1000L;
            tint = R.color.icon_tint;
            rowType = 2;
        } else {
            String ayahText = bookmark.ayahText;
            if (ayahText == null) {
                Intrinsics.checkNotNull(sura);
                int suraNumber = sura;
                Intrinsics.checkNotNull(ayah);
                // With no saved ayah text, the title is the sura name and ayah number; with text,
                // the text plus "..." is the title and the subtitle gives sura, ayah and juz.
                title = QuranDisplayHelper.getSuraName(context, suraNumber, true, false) + " - " + context.getString(R.string.quran_ayah, ayah);
                subtitle = displayHelper.getPageSubtitle(context, page);
            } else {
                title = ayahText.concat("...");
                Intrinsics.checkNotNull(sura);
                int suraNumber = sura;
                Intrinsics.checkNotNull(ayah);
                int ayahNumber = ayah;
                int juzOfPage = quranPageIndex.getJuzOfPage(page);
                String suraName = QuranDisplayHelper.getSuraName(context, suraNumber, true, false);
                String ayahLabel = NumberLocalizer.format(ayahNumber);
                // Entry juz * 8 is where the following juz starts; an ayah at or after it belongs to that juz.
                if (juzOfPage != 30) {
                    TranslationRequest nextJuzStart = quranPageIndex.pageSegments[juzOfPage * 8];
                    int startSura = nextJuzStart.sura;
                    if (suraNumber > startSura || (startSura == suraNumber && ayahNumber >= nextJuzStart.ayah)) {
                        juzOfPage++;
                    }
                }
                subtitle = context.getString(R.string.quran_ayah_details, suraName, ayahLabel, NumberLocalizer.format(juzOfPage));
                Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            }
            if (!bookmark.isPageBookmark()) {
                rowSura = sura;
                rowAyah = ayah;
            } else {
                rowAyah = 0;
                rowSura = 0;
            }
            dateMillis = timestamp * 1000L;
            tint = R.color.ayah_bookmark_color;
            rowType = 3;
        }
        // A null tag id is stored as -1.
        long tagId = l != null ? l.longValue() : -1L;
        BookmarkRow row = new BookmarkRow();
        row.title = title;
        row.rowType = rowType;
        row.sura = rowSura;
        row.ayah = rowAyah;
        row.page = page;
        row.subtitle = subtitle;
        row.iconRes = icon;
        row.iconTint = tint;
        row.secondaryText = null;
        row.secondaryIcon = null;
        row.tagId = tagId;
        row.bookmarkId = bookmarkId;
        row.bookmark = bookmark;
        row.dateAddedMillis = dateMillis;
        return row;
    }
}
