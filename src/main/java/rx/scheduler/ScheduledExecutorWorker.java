/*
 * Worker backed by a single-thread ScheduledThreadPoolExecutor. Tasks are wrapped in
 * ScheduledTask, optionally registered in a parent DisposableGroup, and then submitted at once or
 * after a delay. Disposal shuts the executor down, after which schedule returns a no-op handle;
 * subclasses and other workers call scheduleActual directly and must do their own disposal checks.
 */
package rx.scheduler;

import callbacks.Action;

import app.compose.support.ComposeSupport;

import disposables.DisposableGroup;
import disposables.NoOpDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import schedulers.SchedulerWorker;

import tasks.WorkItem;

public class ScheduledExecutorWorker extends SchedulerWorker {
    public final ScheduledThreadPoolExecutor executor;
    public volatile boolean disposed;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean purgeEnabled = PurgePolicy.purgeEnabled;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // Cancelled tasks are removed from the executor's queue only when PurgePolicy.purgeEnabled
        // is set.
        scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(PurgePolicy.purgeEnabled);
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // SchedulerWorker
    public final Action schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        return scheduleActual(runnable, delay, timeUnit, null);
    }

    @Override // SchedulerWorker
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        // shutdownNow interrupts a running task and drops queued ones.
        this.executor.shutdownNow();
    }

    @Override // SchedulerWorker
    public final void scheduleNow(WorkItem workItem) {
        // A zero delay takes the submit path in scheduleActual, so the null time unit is never
        // used.
        schedule(workItem, 0L, null);
    }

    public final ScheduledTask scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, DisposableGroup parent) {
        ScheduledTask scheduledTask = new ScheduledTask(runnable, parent);
        // A parent that refuses the task (for example a disposed group) means the task is returned
        // without ever being submitted.
        if (parent != null && !parent.add(scheduledTask)) {
            return scheduledTask;
        }
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        try {
            // A delay of zero or less submits the task for immediate execution; a positive delay
            // schedules it with the given unit.
            scheduledTask.setFuture(delay <= 0 ? scheduledThreadPoolExecutor.submit((Callable) scheduledTask) : scheduledThreadPoolExecutor.schedule((Callable) scheduledTask, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            // A rejected task, such as one sent after shutdown, is taken out of its parent and
            // reported as undeliverable, and it is still returned without a future.
            if (parent != null) {
                parent.remove(scheduledTask);
            }
            ComposeSupport.reportUndeliverable(e);
        }
        return scheduledTask;
    }
}
