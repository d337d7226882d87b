/*
 * One Runnable packs many small, unrelated actions, and the kind fixed at construction selects
 * which one run performs on the receiver and argument objects. Each case casts those two fields to
 * the types it expects, so a caller must pair a kind with matching objects or run fails with a
 * ClassCastException. Most cases are one-shot forwards, such as copying a finished future into a
 * ResultFuture, recording a tracked item's job, wiring session tokens and connections, stopping an
 * activity by reflection, delivering fonts, emitting values or scheduling work. The queue-draining
 * case is the only one that mutates state: it keeps overwriting argument with the next task and
 * may reschedule this same runner. toString is customised only for kind 0.
 */
package app.compose.support;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.ToStringHelper;
import android.util.Log;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import access.FutureAccess;

import app.data.Logger;
import app.data.Status;
import app.support.ProgressListener;

import cache.FontCacheFiles;
import callbacks.FontCallback;
import coroutinecontext.Dispatchers;
import coroutines.CancellableContinuation;
import coroutines.Coroutines;
import coroutines.Dispatcher;
import coroutines.Job;
import dispatch.TaskQueue;
import dispatch.TaskScheduler;
import emit.Emitter;
import events.Event;
import fonts.FontLoader;
import futures.Futures;
import gate.ReleaseGate;
import handler.ItemHandler;
import media.BrowserServiceImpl;
import messages.Message;
import model.WorkItem;
import network.NetworkTag;
import notify.Notifier;
import recreate.ActivityRecreator;
import recreate.LifecycleCallbacks;
import kotlin.jvm.internal.Intrinsics;
import scheduling.Scheduler;
import session.Connection;
import session.ConnectionRecord;
import session.SessionService;
import session.SessionToken;
import sink.Sink;
import tracking.Tracker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run and of toString; any value above 14 falls through to the default
     * branch, which emits receiver as a failure.
     */
    public final int kind;

    /**
     * Not final because drainQueue replaces it with each task it fetches, so a rescheduled runner
     * resumes with the pending task.
     */
    public Object argument;

    /**
     * Its expected type depends on kind; in case 7 it is the value being stored, not the object
     * acted on.
     */
    public final Object receiver;

    /** Same as the three-argument constructor, with the two objects given in reverse order. */
    public TaskRunner(int kind, Object receiver, Object argument, boolean reversed) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ResultFuture resultFuture = (ResultFuture) this.receiver;
                    Future future = (Future) this.argument;
                    // Only TrustedFuture instances have their stored state inspected; for these a
                    // Failure is copied straight into resultFuture without calling getDone.
                    if (future instanceof FutureAccess) {
                        AbstractFuture abstractFuture = (AbstractFuture) (FutureAccess) future;
                        Throwable failure;
                        if (abstractFuture instanceof TrustedFuture) {
                            Object state = abstractFuture.value;
                            if (state instanceof Failure) {
                                failure = ((Failure) state).cause;
                            } else {
                                failure = null;
                            }
                        } else {
                            failure = null;
                        }
                        // A null here means success or a non-trusted future, and the general path
                        // below then decides the outcome.
                        if (failure != null) {
                            resultFuture.setException(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        value = Futures.getDone(future);
                    } catch (ExecutionException e) {
                        resultFuture.setException(e.getCause());
                        return;
                    } catch (Throwable th) {
                        resultFuture.setException(th);
                        return;
                    }
                    // Reached only when getDone returned normally.
                    resultFuture.set(value);
                    return;
                }
            case 1:
                {
                    // Items that are missing or whose status equals Status.DEFAULT are skipped, so
                    // neither map is touched for them.
                    WorkItem item = ((Tracker) this.receiver).store.index.find((String) this.argument);
                    if (item != null && !Intrinsics.areEqual(Status.DEFAULT, item.status)) {
                        Object lock = ((Tracker) this.receiver).lock;
                        // Both maps are written under the tracker's lock with the same key,
                        // keeping itemsByKey and tasksByKey in step for each item.
                        synchronized (lock) {
                            ((Tracker) this.receiver).itemsByKey.put(FontCacheFiles.keyOf(item), item);
                            Tracker tracker = (Tracker) this.receiver;
                            Job job = NetworkTag.create(tracker.context, item, tracker.settings.config, tracker);
                            ((Tracker) this.receiver).tasksByKey.put(FontCacheFiles.keyOf(item), job);
                        }
                    }
                    return;
                }
            case 2:
                runThenRelease();
                return;
            case 3:
                ((ItemHandler) this.receiver).handle((Event) this.argument);
                return;
            case 4:
                {
                    BrowserServiceImpl impl = (BrowserServiceImpl) this.receiver;
                    SessionToken token = (SessionToken) this.argument;
                    ArrayList rootExtras = (ArrayList) impl.rootExtras;
                    // Each pending root extras bundle gets the extra binder under
                    // "extra_session_binder". The list is cleared even when the token has no extra
                    // binder, so no bundle is handled twice.
                    if (!rootExtras.isEmpty()) {
                        IInterface extraBinder = token.getExtraBinder();
                        if (extraBinder != null) {
                            int size = rootExtras.size();
                            int index = 0;
                            while (index < size) {
                                Object extras = rootExtras.get(index);
                                index++;
                                ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                            }
                        }
                        rootExtras.clear();
                    }
                    // The session token is set whether or not any extras were pending.
                    MediaBrowserService service = (SessionService) impl.service;
                    service.setSessionToken(token.token);
                    return;
                }
            case 5:
                {
                    // The argument record's Messenger binder is the key into the receiver's
                    // connections map. Removing that key returns the stored connection, whose
                    // death link is then dropped; with no entry, nothing is unlinked.
                    IBinder binder = ((Messenger) ((ConnectionRecord) this.argument).target).getBinder();
                    Connection connection = (Connection) ((MediaBrowserServiceCompat) ((ConnectionRecord) this.receiver).target).connections.remove(binder);
                    if (connection != null) {
                        binder.unlinkToDeath(connection, 0);
                    }
                    return;
                }
            case 6:
                ((Notifier) this.receiver).dispatcher.dispatch((Message) this.argument);
                return;
            case 7:
                ((LifecycleCallbacks) this.argument).activity = this.receiver;
                return;
            case 8:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.receiver);
                return;
            case 9:
                {
                    Object token = this.receiver;
                    Object activityThread = this.argument;
                    try {
                        // Prefers stopActivityWithReason when it was found, passing a reason
                        // string. Otherwise it calls stopActivity with the same token and false
                        // flag.
                        Method method = ActivityRecreator.stopActivityWithReason;
                        if (method != null) {
                            method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreator.stopActivity.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException runtimeException) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown. Other RuntimeExceptions are dropped silently, and any other
                        // throwable is only logged.
                        if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                                && runtimeException.getMessage().startsWith("Unable to stop")) {
                            throw runtimeException;
                        }
                    } catch (Throwable th) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    }
                    return;
                }
            case 10:
                {
                    FontLoader loader = (FontLoader) this.argument;
                    Typeface typeface = (Typeface) this.receiver;
                    FontCallback callback = (FontCallback) loader.callback;
                    // Without a registered callback the loaded typeface is dropped.
                    if (callback != null) {
                        callback.onFontLoaded(typeface);
                    }
                    return;
                }
            case 11:
                ((Sink) this.argument).accept(this.receiver);
                return;
            case 12:
                ((CancellableContinuation) this.receiver).resumeUndispatched((Dispatcher) this.argument);
                return;
            case 13:
                drainQueue();
                return;
            case 14:
                {
                    // The item id is logged under the scheduler's tag before the item is handed to
                    // the backend.
                    Logger logger = Logger.getInstance();
                    String tag = Scheduler.TAG;
                    WorkItem item = (WorkItem) this.argument;
                    logger.log(tag, "Scheduling work " + item.id);
                    ((Scheduler) this.receiver).backend.schedule(item);
                    return;
                }
            default:
                // Receiver must be a Throwable here; it is wrapped as a failure result and emitted
                // through the sink built from argument.
                ResultUtil.sinkOf((Emitter) this.argument).emit(ResultUtil.failure((Throwable) this.receiver));
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // The helper is named after this class. A new ProgressListener is chained onto its
                // current root and becomes the new root, with the ResultFuture attached as its
                // secondary before rendering.
                ToStringHelper helper = new ToStringHelper(TaskRunner.class.getSimpleName(), 8);
                ResultFuture resultFuture = (ResultFuture) this.receiver;
                ProgressListener progressListener = new ProgressListener(10, false);
                ((ProgressListener) helper.root).primary = progressListener;
                helper.root = progressListener;
                progressListener.secondary = resultFuture;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Main constructor; argument and receiver must have the types run expects for this kind.
     */
    public TaskRunner(int kind, Object argument, Object receiver) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    private final void runThenRelease() {
        // The gate is released in finally, under its lock, so it is released even when the wrapped
        // runnable throws; the exception then still propagates.
        try {
            ((Runnable) this.receiver).run();
        } finally {
            synchronized (((ReleaseGate) this.argument).lock) {
                ((ReleaseGate) this.argument).release();
            }
        }
    }

    /** Runs queued tasks one after another, handing back to the scheduler after 16 in a row. */
    private final void drainQueue() {
        try {
            // Example: with 20 tasks queued, the 16th fetch makes ranInRow 16 and triggers
            // tryStart. On success the runner schedules itself and returns; on failure it keeps
            // draining and tries again after every later task, because ranInRow stays at 16 or
            // above.
            int ranInRow = 0;
            while (true) {
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable th) {
                    Coroutines.report(th, Dispatchers.INSTANCE);
                }
                Runnable next = ((TaskQueue) this.receiver).nextTask();
                if (next == null) {
                    return;
                }
                // Set before any rescheduling, so the scheduled runner starts with the task just
                // fetched.
                this.argument = next;
                if (++ranInRow >= 16) {
                    TaskQueue taskQueue = (TaskQueue) this.receiver;
                    if (TaskScheduler.tryStart(taskQueue.scheduler, taskQueue)) {
                        TaskQueue queue = (TaskQueue) this.receiver;
                        TaskScheduler.schedule(queue.scheduler, queue, this);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // A throwable escaping the loop, from nextTask or from scheduling, decrements the
            // queue's worker count under its lock and is then rethrown; a normal return leaves the
            // count alone.
            TaskQueue taskQueue = (TaskQueue) this.receiver;
            synchronized (taskQueue.lock) {
                TaskQueue.workerCountUpdater.decrementAndGet(taskQueue);
            }
            throw th;
        }
    }
}
