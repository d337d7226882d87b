/*
 * Scheduler worker that runs its tasks on a shared PoolWorker's executor while tracking them in
 * its own groups. Delayed tasks go into timedTasks and immediate ones into immediateTasks, and
 * both groups sit inside allTasks. Disposing cancels only this worker's tasks, and later requests
 * get a no-op handle.
 */
package rx.scheduler;

import callbacks.Action;

import disposables.DisposableGroup;
import disposables.NoOpDisposable;

import java.util.concurrent.TimeUnit;

import schedulers.SchedulerWorker;

import tasks.WorkItem;

public final class EventLoopWorker extends SchedulerWorker {
    public final DisposableGroup immediateTasks;
    public final DisposableGroup timedTasks;
    public final DisposableGroup allTasks;
    public final PoolWorker poolWorker;
    public volatile boolean disposed;

    public EventLoopWorker(PoolWorker poolWorker) {
        this.poolWorker = poolWorker;
        DisposableGroup immediate = new DisposableGroup(0);
        this.immediateTasks = immediate;
        DisposableGroup timed = new DisposableGroup(1);
        this.timedTasks = timed;
        DisposableGroup all = new DisposableGroup(0);
        this.allTasks = all;
        // Adding both groups to allTasks lets one dispose call cancel timed and immediate work
        // together.
        all.add(immediate);
        all.add(timed);
    }

    @Override // SchedulerWorker
    public final Action schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After disposal nothing reaches the pool worker, and callers get the shared no-op handle.
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        return this.poolWorker.scheduleActual(runnable, delay, timeUnit, this.timedTasks);
    }

    @Override // SchedulerWorker
    public final void dispose() {
        // The flag makes repeat calls do nothing; poolWorker's executor itself is not shut down
        // here.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.allTasks.dispose();
    }

    @Override // SchedulerWorker
    public final void scheduleNow(WorkItem workItem) {
        if (this.disposed) {
            return;
        }
        this.poolWorker.scheduleActual(workItem, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }
}
