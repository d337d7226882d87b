/*
 * Runs one of four deferred actions on release, chosen by kind, using up to four stored values.
 * Kind 0 starts a new resize job only when the size changed. Kind 1 installs three gate callbacks.
 * Kind 2 moves a running work spec's worker to the foreground and sends its notification. Any
 * other kind applies a chosen suggestion to a text field.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ui2.DelayGate;

import compat.ContextStarter;

import kotlin.Unit;

import foreground.ForegroundIntents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import input.TextValue;

import runtime.MutableValue;

import search.Suggestion;

import text.StyledText;
import text.TextSpan;

import work.ForegroundInfo;
import work.Logger;

import workimpl.Processor;
import workimpl.WorkSpecIds;
import workimpl.WorkerWrapper;

import workmodel.WorkGenerationalId;
import workmodel.WorkSpec;

import workutils.ForegroundUpdater;
import workutils.WakeLocks;

import java.util.UUID;

// Deferred action; kind selects which of the stored values are used and how.
public final class WorkerTask implements Function0 {

    /**
     * Only 0, 1 and 2 have their own branch; every other value takes the suggestion branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Kind-0 constructor. Width goes to first, state to third, height to second and the scope to
     * fourth, matching how release reads them.
     */
    public WorkerTask(Float w, ResizeState state, Float h, TaskScope worker) {
        kind = 0;
        first = w;
        third = state;
        second = h;
        fourth = worker;
    }

    @Override
    public final Object release() {
        switch (kind) {
            case 0: {
                final Float w = (Float) first;
                final ResizeState state = (ResizeState) third;
                final Float h = (Float) second;
                final TaskScope worker = (TaskScope) fourth;
                // Float.equals compares values, so repeating the same size starts no job, even for
                // NaN. A null stored width or height always counts as a change.
                if (!w.equals(state.width) || !h.equals(state.height)) {
                    state.width = w;
                    state.height = h;
                    // Replaces the job and resets done and pending, so that the new size is
                    // treated as outstanding work.
                    state.job = new ResizeJob(worker, AppDispatchers.Main, w, h, null);
                    state.holder.flag.setValue(true);
                    state.done = false;
                    state.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final DelayGate gate = (DelayGate) first;
                // Field order is mixed: second becomes the leading callback, third the trailing
                // one and fourth the current one.
                final GateCallback leading = (GateCallback) second;
                final GateCallback state = (GateCallback) third;
                final GateCallback result = (GateCallback) fourth;
                gate.leadingCallback = leading;
                gate.trailingCallback = state;
                gate.currentCallback = result;
                return Unit.INSTANCE;
            }
            case 2: {
                final ForegroundUpdater receiver = (ForegroundUpdater) first;
                final UUID notificationId = (UUID) second;
                final ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                final Context context = (Context) fourth;
                String WORKSPEC_ID_STR = notificationId.toString();
                WorkSpec state = receiver.workSpecs.getWorkSpec(WORKSPEC_ID_STR);
                // The spec must still exist and be unfinished; otherwise the call fails with the
                // message below and nothing is moved.
                if (state == null || state.runState.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Processor processor;
                processor = (Processor) receiver.processor;
                // Under the processor lock, the worker moves from the background map to the
                // foreground map and the foreground service is started. A wake lock is acquired
                // only if none is held yet. If the id is absent from the background map nothing
                // moves, but the notify intent below is still sent.
                synchronized (processor.lock) {
                    String tag = Processor.TAG;
                    Logger.get().info(tag, "Moving WorkSpec (" + WORKSPEC_ID_STR + ") to the foreground");
                    WorkerWrapper remove = (WorkerWrapper) processor.backgroundWorkers.remove(WORKSPEC_ID_STR);
                    if (remove != null) {
                        if (processor.wakeLock == null) {
                            PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(processor.context);
                            processor.wakeLock = newWakeLock;
                            newWakeLock.acquire();
                        }
                        processor.foregroundWorkers.put(WORKSPEC_ID_STR, remove);
                        Intent foreground = ForegroundIntents.createStartIntent(processor.context, WorkSpecIds.generationalId(remove.workSpec), foregroundInfo);
                        ContextStarter.startForegroundService(processor.context, foreground);
                    }
                }
                WorkGenerationalId generationalId = WorkSpecIds.generationalId(state);
                String WORKSPEC_ID = ForegroundIntents.TAG;
                // The notify intent carries the notification, its id and service type, plus the
                // spec's id and generation. This branch returns null rather than Unit.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationalId.generation);
                context.startService(intent);
                return null;
            }
            // Replaces the field's text with the suggestion label while keeping the current
            // selection and composition. It then sets the second state to false and passes the
            // suggestion's value to the callback, in that order.
            default: {
                final MutableValue textState = (MutableValue) first;
                final Suggestion sym = (Suggestion) second;
                final MutableValue obj = (MutableValue) third;
                final Function1 scope = (Function1) fourth;
                final TextValue currVal = (TextValue) textState.getValue();
                String str = sym.label;
                long start = currVal.selection;
                TextSpan inline = currVal.composition;
                final TextValue newVal = new TextValue(new StyledText(str), start, inline);
                textState.setValue(newVal);
                obj.setValue(false);
                scope.invoke(sym.value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: kind comes last, and the values are stored under their own names,
     * unlike the kind-0 constructor's order.
     */
    public WorkerTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
