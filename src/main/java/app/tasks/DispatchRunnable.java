/*
 * Packs one of many small deferred tasks into an int kind and three untyped slots, so one Runnable
 * class can be handed to executors, handlers and futures. run() switches on kind, casts the slots
 * back to the types that case expects and performs the task. Each constructor call must place
 * objects in exactly the slots its kind reads, or run() fails with a ClassCastException. Kind 23
 * builds a kind-22 instance and registers it on the result it starts, and both kinds take the
 * workScheduler.k lock. Kind 15 shares a static counter and executor, guarded by i6.u_2.s.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.work.impl.WorkDatabase;

import f8.a2_2;
import f8.f3_2;
import f8.h1_2;
import f8.h2_2;
import f8.h4_2;
import f8.k2_2;
import f8.l2_2;
import f8.m2_2;
import f8.m4_2;
import f8.n3_2;
import f8.p4_2;
import f8.q4_2;
import f8.s2_2;
import f8.t4_2;
import f8.u1_2;

import fc.d2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import l5.a1_2;

import rj.b1_2;

import s.h3_2;

import z5.v0_2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * What first, second and third hold depends on kind: kind 6 stores controller, action and
     * extras, while the default case expects a call holder, a callback and a throwable.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixed to kind 6: the controller goes in first, the action string in second and the extras in
     * third, matching the casts in case 6.
     */
    public DispatchRunnable(h2_2 session, f8.x_2 controller, String action, Bundle extras) {
        this.kind = 6;
        this.first = controller;
        this.second = action;
        this.third = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 obtains a value from listenableFuture through j9.a_2.A and passes
                // mapper's result to settableFuture.m. Any failure ends in settableFuture.l, and
                // cancellation cancels settableFuture instead.
                kc.c0_2 listenableFuture = (kc.c0_2) this.first;
                kc.p_2 settableFuture = (kc.i0_2) this.second;
                kc.r_2 mapper = (kc.r_2) this.third;
                Object value;
                // In this labeled block only the successful path breaks out with value assigned;
                // every catch returns, so the mapping step below never runs after a failed fetch.
                fetch: {
                    Throwable throwable;
                    try {
                        value = j9.a_2.A(listenableFuture);
                        break fetch;
                    }
                    catch (CancellationException cancellationException) {
                        // Cancellation is forwarded as cancel(false) rather than through l, so
                        // settableFuture is cancelled, not given an error.
                        settableFuture.cancel(false);
                        return;
                    }
                    catch (ExecutionException executionException) {
                        // The wrapped cause is reported, not the wrapper; the ExecutionException
                        // itself goes to l only when getCause() is null.
                        throwable = executionException.getCause();
                        if (throwable == null) {
                            throwable = executionException;
                        }
                        settableFuture.l(throwable);
                        return;
                    }
                    catch (RuntimeException runtimeException) {
                        throwable = runtimeException;
                        settableFuture.l(throwable);
                        return;
                    }
                    catch (Error error) {
                        throwable = error;
                        settableFuture.l(throwable);
                        return;
                    }
                }
                // Mapping sits in its own try, so a throw from mapper.apply or from m is caught
                // here and also handed to l.
                try {
                    Object mapped = mapper.apply(value);
                    settableFuture.m(mapped);
                }
                catch (Throwable throwable) {
                    settableFuture.l(throwable);
                }
                return;
            }
            case 1: {
                // Kind 1, built by the three-argument constructor, runs listener and then passes
                // state to settableFuture.k, but only while settableFuture.o is not a kc.a_2;
                // otherwise nothing runs.
                kc.p_2 settableFuture = (kc.i0_2) this.second;
                a6.l_2 listener = (a6.l_2) this.first;
                t4_2 state = (t4_2) this.third;
                try {
                    if (!(settableFuture.o instanceof kc.a_2)) {
                        listener.run();
                        settableFuture.k(state);
                    }
                }
                catch (Throwable throwable) {
                    // A throw from listener.run() skips k, and the throwable is handed to l
                    // instead.
                    settableFuture.l(throwable);
                }
                return;
            }
            case 2: {
                // Kind 2 obtains a list of strings through j9.a_2.Q over dao.a with c1.s_2(string,
                // 15). It hands each string, in list order, to ea.g_2.a with target; an empty list
                // does nothing.
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String string = (String) this.second;
                w9.q_2 target = (w9.q_2) this.third;
                da.r_2 dao = workDatabase.w();
                // Here and in later cases, getClass() only forces a NullPointerException when the
                // value is null.
                dao.getClass();
                Intrinsics.checkNotNullParameter(string, "name");
                Iterator iterator = ((List<String>) j9.a_2.Q(dao.a, true, false, new c1.s_2(string, 15))).iterator();
                while (iterator.hasNext()) {
                    String string2 = (String) iterator.next();
                    ea.g_2.a(target, string2);
                }
                return;
            }
            case 3: {
                // In kind 3 a cancelled or failed fetch is logged but does not stop the last call.
                // obj stays null, so f8.u_2.a receives a null Bitmap and settableFuture.k is still
                // called.
                kc.c0_2 listenableFuture = (kc.c0_2) this.first;
                kc.p_2 settableFuture = (kc.i0_2) this.second;
                z5.h0_2 bitmapHolder = (z5.h0_2) this.third;
                Object obj = null;
                Exception exception = null;
                // Only CancellationException and ExecutionException are caught; any other
                // exception from A escapes run(), and k is never called.
                try {
                    obj = j9.a_2.A(listenableFuture);
                }
                catch (CancellationException cancellationException) {
                    exception = cancellationException;
                }
                catch (ExecutionException executionException) {
                    exception = executionException;
                }
                if (exception != null) {
                    Logger.error("MLSLegacyStub", "failed to get bitmap", exception);
                }
                settableFuture.k(f8.u_2.a(bitmapHolder, (Bitmap) obj));
                return;
            }
            case 4: {
                // Kind 4 does nothing unless controllerAdapter.y.Z accepts controllerInfo with the
                // constant 50002; only then is the string passed with controllerInfo to
                // controllerAdapter.A.A.
                u1_2 controllerAdapter = (u1_2) this.first;
                l2_2 controllerInfo = (l2_2) this.second;
                String string = (String) this.third;
                if (!controllerAdapter.y.Z(controllerInfo, 50002)) return;
                controllerAdapter.A.A(controllerInfo, string);
                return;
            }
            case 5: {
                // Kind 5 removes the pair from both sides: string with controllerInfo from F, and
                // the controller's slot d with string from G.
                a2_2 playbackState = (a2_2) this.first;
                l2_2 controllerInfo = (l2_2) this.second;
                String string = (String) this.third;
                playbackState.getClass();
                k2_2 slot = controllerInfo.d;
                slot.getClass();
                playbackState.F.remove(string, controllerInfo);
                playbackState.G.remove(slot, string);
                return;
            }
            case 6: {
                // Kind 6 acts only when the action string matches a candidate whose a is 0 and
                // whose b equals the string, or when f8.d_2.m accepts the string. Otherwise it
                // returns before building anything.
                f8.x_2 controllerHolder = (f8.x_2) this.first;
                String string = (String) this.second;
                Bundle bundle = (Bundle) this.third;
                controllerHolder.W0();
                h1_2 mediaBrowserState = controllerHolder.d;
                p4_2 itemAttributes = null;
                // When p() is false, the search runs over q4_2.b instead of the state's v.
                Iterator iterator = (!mediaBrowserState.p() ? q4_2.b : mediaBrowserState.v).a.g_3();
                while (iterator.hasNext()) {
                    p4_2 candidate = (p4_2) iterator.next();
                    if (candidate.a != 0 || !candidate.b.equals(string)) continue;
                    itemAttributes = candidate;
                    break;
                }
                if (itemAttributes == null && !f8.d_2.m(string)) {
                    return;
                }
                p4_2 item = new p4_2(string, bundle);
                Bundle playerCommand = Bundle.EMPTY;
                controllerHolder.W0();

                kc.c0_2 event;
                // With p() true the item goes through H; otherwise event is a kc.z_2 built around
                // t4_2(-100), so the attach step below runs on either branch.
                if (mediaBrowserState.p()) {
                    event = mediaBrowserState.H(item);
                } else {
                    t4_2 state = new t4_2(-100);
                    event = new kc.z_2(state);
                }
                d6.a_2 playbackRequest = new d6.a_2(3, string, false);
                kc.u_2 callback = kc.u_2.INSTANCE;
                // Attaches a kc.x_2 holding event and playbackRequest to event, with
                // kc.u_2.INSTANCE as the second argument.
                event.a(new kc.x_2(0, event, playbackRequest), callback);
                return;
            }
            case 7: {
                // In kind 7, if playbackState.k accepts controllerInfo, the key event goes to c
                // with both flags false. Otherwise inputRouter.U is called with an s2_2 and the
                // controller's a.
                android.support.v4.media.a_2 mediaSessionCompat = (android.support.v4.media.a_2) this.first;
                l2_2 controllerInfo = (l2_2) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                a2_2 playbackState = (a2_2) mediaSessionCompat.c;
                if (playbackState.k(controllerInfo)) {
                    playbackState.c(keyEvent, false, false);
                } else {
                    f3_2 inputRouter = playbackState.h;
                    g8.l0_2 remoteUser = controllerInfo.a;
                    remoteUser.getClass();
                    inputRouter.getClass();
                    inputRouter.U(1, new s2_2(inputRouter, 1), remoteUser, true);
                }
                // This line is reached from both branches, so mediaSessionCompat.b is cleared
                // whichever branch ran.
                mediaSessionCompat.b = null;
                return;
            }
            case 8: {
                // Kind 8 returns at once when playbackState.l() is true; otherwise h4_2.f is
                // called with the session's t and id. controllerRequest is only null-checked.
                a2_2 playbackState = (a2_2) this.first;
                n3_2 controllerRequest = (n3_2) this.second;
                m2_2 id = (m2_2) this.third;
                if (playbackState.l()) return;
                m4_2 sessionStub = playbackState.t;
                controllerRequest.getClass();
                h4_2.f(sessionStub, id);
                return;
            }
            case 9: {
                // In kind 9 a null result from j9.a_2.q and any other throw share one catch, so
                // every failure reaches callback.N and shuts threadPoolExecutor down. On success
                // the executor keeps running and is stored in the state's t.
                g5.n_2 loader = (g5.n_2) this.first;
                kc.s_2 callback = (kc.s_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    g5.f_2 result = j9.a_2.q(loader.o);
                    if (result == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    g5.s_2 emojiState = (g5.s_2) (g5.j_2) result.b;
                    // The executor is stored, while holding emojiState.r, before a() is called
                    // with the g5.m built from callback and the executor.
                    synchronized (emojiState.r) {
                        emojiState.t = threadPoolExecutor;
                    }
                    ((g5.j_2) result.b).a(new g5.m(callback, threadPoolExecutor));
                }
                catch (Throwable throwable) {
                    callback.N(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 10: {
                // Kind 10 copies the built list into pipeline.c. f and g change only for a
                // non-empty list: f becomes its first element and g becomes the given level.
                g6.j0_2 resultHolder = (g6.j0_2) this.first;
                fc.q0_2 immutableListBuilder = (fc.q0_2) this.second;
                o6.a0_2 level = (o6.a0_2) this.third;
                h6.d_2 listener = resultHolder.c;
                d2_2 sortArray = immutableListBuilder.f();
                bk.h0_2 pipeline = listener.r;
                v0_2 videoSink = listener.u;
                videoSink.getClass();
                pipeline.getClass();
                pipeline.c = fc.t0_2.j(sortArray);
                if (!sortArray.isEmpty()) {
                    pipeline.f = (o6.a0_2) sortArray.get(0);
                    level.getClass();
                    pipeline.g = level;
                }
                // e is computed from videoSink, c, f and b only while it is null; once set, it is
                // kept on later runs even if the list changes.
                if ((o6.a0_2) pipeline.e == null) {
                    pipeline.e = bk.h0_2.f(videoSink, (fc.t0_2) pipeline.c, (o6.a0_2) pipeline.f, (z5.b1_2) pipeline.b);
                }
                pipeline.s(videoSink.D0());
                return;
            }
            case 11: {
                // Kinds 11 to 13 unpack the same Pair, an Integer and an o6.a0_2 item. They differ
                // only in which listener method receives those with the third slot: g with the
                // change, s with the exception, B with the request.
                g6.p0_2 resultHolder = (g6.p0_2) this.first;
                Pair pair = (Pair) this.second;
                o6.w_2 itemChange = (o6.w_2) this.third;
                h6.d_2 listener = (h6.d_2) resultHolder.p.i;
                Integer n = (Integer) pair.first;
                o6.a0_2 item = (o6.a0_2) pair.second;
                listener.g(n, item, itemChange);
                return;
            }
            case 12: {
                g6.p0_2 resultHolder = (g6.p0_2) this.first;
                Pair pair = (Pair) this.second;
                Exception exception = (Exception) this.third;
                h6.d_2 listener = (h6.d_2) resultHolder.p.i;
                Integer n = (Integer) pair.first;
                o6.a0_2 item = (o6.a0_2) pair.second;
                listener.s(n, item, exception);
                return;
            }
            case 13: {
                g6.p0_2 resultHolder = (g6.p0_2) this.first;
                Pair pair = (Pair) this.second;
                da.f_2 playbackRequest = (da.f_2) this.third;
                h6.d_2 listener = (h6.d_2) resultHolder.p.i;
                Integer n = (Integer) pair.first;
                o6.a0_2 item = (o6.a0_2) pair.second;
                listener.B(n, item, playbackRequest);
                return;
            }
            case 14: {
                // Kind 14 runs only when the SurfaceView has a root surface control; without one,
                // dispatchTask is skipped entirely.
                f5.a_2 contextRef = (f5.a_2) this.first;
                SurfaceView surfaceView = (SurfaceView) this.second;
                a6.b_2 dispatchTask = (a6.b_2) this.third;
                contextRef.getClass();
                AttachedSurfaceControl surfaceControl = surfaceView.getRootSurfaceControl();
                if (surfaceControl != null) {
                    SurfaceSyncGroup surfaceSyncGroup = a2.a0_2.k();
                    // The new sync group is kept in contextRef.p before the surface is added and
                    // dispatchTask runs; h6.h_2.v runs only after dispatchTask returns.
                    contextRef.p = surfaceSyncGroup;
                    a6.m.B(surfaceSyncGroup.add(surfaceControl, new h8.f0_2(0)));
                    dispatchTask.run();
                    h6.h_2.v(surfaceControl, h8.f_2.j());
                }
                return;
            }
            case 15: {
                // In kind 15 the finally block makes the listener post and the counter decrement
                // happen even when flush or release throws.
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ListenerSet listenerSet = (ListenerSet) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The post happens only while the handler's looper thread is alive; after that
                    // thread has ended, no a6.b_2 task is posted.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new a6.b_2(24, listenerSet));
                    }
                    // Example: with u at 2, the first finished release leaves 1 and keeps the
                    // executor; the second reaches 0, shuts it down and sets t to null.
                    synchronized (i6.u_2.s) {
                        // The shared release executor is shut down once its last user is done.
                        if (--i6.u_2.u == 0) {
                            ExecutorService executorService = i6.u_2.t;
                            executorService.getClass();
                            executorService.shutdown();
                            i6.u_2.t = null;
                        }
                    }
                }
                return;
            }
            case 16: {
                // Kinds 16 and 17 forward the holder's a and b, plus the third slot, to the second
                // slot's s or B.
                j6.j_2 releasableHolder = (j6.j_2) this.first;
                Object object = this.second;
                Exception exception = (Exception) this.third;
                ((j6.k_2) object).s(releasableHolder.a, releasableHolder.b, exception);
                return;
            }
            case 17: {
                j6.j_2 releasableHolder = (j6.j_2) this.first;
                Object object = this.second;
                da.f_2 playbackRequest = (da.f_2) this.third;
                ((j6.k_2) object).B(releasableHolder.a, releasableHolder.b, playbackRequest);
                return;
            }
            case 18: {
                // Kind 18 ends the view transition first and only then calls transitionListener.c
                // with transitionHolder.
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                l5.f_2 transitionHolder = (l5.f_2) this.third;
                // These checks throw a NullPointerException naming $container or this$0 when
                // either value is null.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(transitionHolder, "this$0");
                viewGroup.endViewTransition(view);
                a1_2 transitionListener = (a1_2) transitionHolder.c.a_3;
                transitionListener.c(transitionHolder);
                return;
            }
            case 19: {
                // Kind 19 starts an action mode of type 1, ActionMode.TYPE_FLOATING, on
                // actionHolder.a with callbackStub wrapped in s0.m. When startActionMode returns
                // null, actionCloser is closed.
                s0.h_2 actionHolder = (s0.h_2) this.first;
                s0.f_2 callbackStub = (s0.f_2) this.second;
                s0.g_2 actionCloser = (s0.g_2) this.third;
                ActionMode actionMode = actionHolder.a.startActionMode(new s0.m(callbackStub), 1);
                Intrinsics.areEqual(actionHolder.h, actionMode);
                if (actionMode == null) {
                    actionCloser.close();
                }
                return;
            }
            case 20: {
                // Kinds 20 and 21 check cancelled once before starting; if it is set, the
                // completer is never touched. Otherwise success goes to a (null for kind 20,
                // releasable.a()'s value for kind 21) and any throw goes to b.
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                u3.h_2 completer = (u3.h_2) this.second;
                a0.o0_2 workerTask = (a0.o0_2) this.third;
                if (cancelled.get()) return;
                try {
                    workerTask.a();
                    completer.a(null);
                }
                catch (Throwable throwable) {
                    completer.b(throwable);
                }
                return;
            }
            case 21: {
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                u3.h_2 completer = (u3.h_2) this.second;
                dj.a_2 releasable = (dj.a_2) this.third;
                if (cancelled.get()) return;
                try {
                    completer.a(releasable.a());
                }
                catch (Throwable throwable) {
                    completer.b(throwable);
                }
                return;
            }
            case 22: {
                // Kind 22 is created and registered by kind 23 and reports the outcome of
                // listenableResult to every listener in j.
                w9.c_2 workScheduler = (w9.c_2) this.first;
                u3.k_2 listenableResult = (u3.k_2) this.second;
                w9.a0_2 workRecord = (w9.a0_2) this.third;
                workScheduler.getClass();
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) listenableResult.p.get();
                }
                catch (InterruptedException | ExecutionException exception) {
                    // Without a result the work stays marked for rescheduling.
                }
                // This runs under workScheduler.k, the same lock kind 23 holds while filling g and
                // h, so it cannot run between those puts.
                synchronized (workScheduler.k) {
                    da.j_2 id = w9.s_2.z(workRecord.a);
                    String string = id.a;
                    // b is called only when d(string) returns this exact workRecord; a different
                    // record under the same string is left in place.
                    if (workScheduler.d(string) == workRecord) {
                        workScheduler.b(string);
                    }
                    v9.x_2.e().a(w9.c_2.l, w9.c_2.class.getSimpleName() + " " + string + " executed; reschedule = " + reschedule);
                    ArrayList listeners = workScheduler.j;
                    // Listeners are called in list order, each with the id and the reschedule
                    // flag, while the lock is still held.
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object next = listeners.get(i);
                        i++;
                        ((w9.a_2) next).b(id, reschedule);
                    }
                }
                return;
            }
            case 23: {
                // Kind 23 does one of three things for workHolder's id: starts processing it, adds
                // the holder to an existing entry, or posts an i6.n_2 kind-21 task for the id to
                // workScheduler.d.d.
                k0.w_2 typedHolder = (k0.w_2) this.first;
                w9.h_2 workHolder = (w9.h_2) this.second;
                w9.c_2 workScheduler = (w9.c_2) typedHolder.p;
                workScheduler.getClass();
                da.j_2 id = workHolder.a;
                String string = id.a;
                ArrayList arrayList = new ArrayList<>();
                // The WorkSpec is looked up through workScheduler.e.n before the lock is taken;
                // the same arrayList is given to qf.c_2 and later to h3_2.
                da.o_2 workSpec = (da.o_2) workScheduler.e.n(new qf.c_2(workScheduler, arrayList, string));
                if (workSpec == null) {
                    v9.x_2.e().h(w9.c_2.l, "Didn't find WorkSpec for id " + id);
                    workScheduler.d.d.execute(new i6.n_2(21, workScheduler, id));
                    return;
                }
                synchronized (workScheduler.k) {
                    // When f(string) is true, the set in h under string is read with no null or
                    // empty check, so it must hold at least one holder then.
                    if (workScheduler.f(string)) {
                        Set set = (Set) workScheduler.h.get(string);
                        // Equal b values let the holder join the existing set. Example: if the
                        // existing holder's b is 3, a new id with b 3 is added, while one with b 4
                        // is posted to the executor instead.
                        if (((w9.h_2) set.iterator().next()).a.b == id.b) {
                            set.add(workHolder);
                            v9.x_2.e().a(w9.c_2.l, "Work " + id + " is already enqueued for processing");
                        } else {
                            workScheduler.d.d.execute(new i6.n_2(21, workScheduler, id));
                        }
                        return;
                    }
                    // The spec's t must equal the id's b; on a mismatch the id is posted to the
                    // executor rather than started.
                    if (workSpec.t != id.b) {
                        workScheduler.d.d.execute(new i6.n_2(21, workScheduler, id));
                        return;
                    }
                    h3_2 workerParams = new h3_2(workScheduler.b, workScheduler.c, workScheduler.d, workScheduler, workScheduler.e, workSpec, arrayList);
                    w9.a0_2 workRecord = new w9.a0_2(workerParams);
                    rj.s_2 dispatcher = workRecord.d.b;
                    b1_2 job = rj.y_2.b();
                    dispatcher.getClass();
                    u3.k_2 result = v9.r_2.f(a.a_2.f0(dispatcher, job), new w9.y_2(workRecord, null, 1));
                    // The kind-22 task is registered on result.p before g and h are filled. Both
                    // steps stay under lock k, so kind 22 waits for the puts and then finds this
                    // record through d(string).
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(workScheduler, result, workRecord, 22);
                    p4.b_2 executor = workScheduler.d.d;
                    result.p.a(dispatchRunnable, executor);
                    workScheduler.g.put(string, workRecord);
                    HashSet hashSet = new HashSet<>();
                    hashSet.add(workHolder);
                    // This is a fresh set holding only this holder; later holders for the same
                    // string are added by the branch above.
                    workScheduler.h.put(string, hashSet);
                }
                v9.x_2.e().a(w9.c_2.l, w9.c_2.class.getSimpleName() + ": processing " + id);
                return;
            }
            case 24: {
                l5.c0_2 callHolder = (l5.c0_2) this.first;
                xk.g_2 callback = (xk.g_2) this.second;
                xk.p0_2 response = (xk.p0_2) this.third;
                // In kind 24, when call.p.m() is true the callback gets d with
                // IOException("Canceled") and never sees response; otherwise c receives the
                // response.
                xk.n_2 call = (xk.n_2) callHolder.q;
                if (call.p.m()) {
                    callback.d(call, new IOException("Canceled"));
                } else {
                    callback.c(call, response);
                }
                return;
            }
            default: {
                // Any kind not matched above treats the slots as call holder, callback and
                // throwable, and passes the throwable to d with the holder's q.
                l5.c0_2 callHolder = (l5.c0_2) this.first;
                xk.g_2 callback = (xk.g_2) this.second;
                Throwable e = (Throwable) this.third;
                callback.d((xk.n_2) callHolder.q, e);
                return;
            }
        }
    }

    /**
     * This is the general constructor: kind comes last, after the three slots, and nothing checks
     * that the slots fit the kind.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to kind 1. settableFuture goes into second and listener into first, the reverse of the
     * parameter order, to match the casts in case 1.
     */
    public DispatchRunnable(kc.i0_2 settableFuture, a6.l_2 listener, t4_2 state) {
        this.kind = 1;
        this.second = settableFuture;
        this.first = listener;
        this.third = state;
    }
}
