/*
 * Worker that borrows a cached ExpiringThread from an ExpirationPurger and gives it back when
 * disposed. The constructor reuses a queued idle thread or makes and registers a new one, and
 * tasks run on that thread tracked in this worker's own group. Disposal cancels those tasks and
 * requeues the thread with a fresh keep-alive deadline, either directly or by running this worker
 * on the thread itself.
 */
package rx.scheduler;

import callbacks.Action;

import disposables.DisposableGroup;
import disposables.NoOpDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import schedulers.SchedulerWorker;

public final class PooledWorker extends SchedulerWorker implements Runnable {
    public final ExpirationPurger purger;
    public final DisposableGroup tasks;
    public final ExpiringThread thread;
    public final AtomicBoolean released = new AtomicBoolean();

    public PooledWorker(ExpirationPurger expirationPurger) {
        this.purger = expirationPurger;
        this.tasks = new DisposableGroup(1);
        ExpiringThread expiringThread;
        // Once the purger's worker group is disposed, every new worker gets the shared
        // disposedThread rather than a new thread.
        if (!expirationPurger.allWorkers.disposed) {
            // Reuse an idle thread from the queue, or create a new one when none is left
            do {
                if (expirationPurger.expiringQueue.isEmpty()) {
                    expiringThread = new ExpiringThread(expirationPurger.threadFactory);
                    expirationPurger.allWorkers.add(expiringThread);
                    break;
                }
                // poll can return null if another caller took the last thread after the isEmpty
                // check, so the loop checks again.
                expiringThread = (ExpiringThread) expirationPurger.expiringQueue.poll();
            } while (expiringThread == null);
        } else {
            expiringThread = CachedThreadScheduler.disposedThread;
        }
        this.thread = expiringThread;
    }

    @Override // SchedulerWorker
    public final Action schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.tasks.disposed ? NoOpDisposable.INSTANCE : this.thread.scheduleActual(runnable, delay, timeUnit, this.tasks);
    }

    @Override // SchedulerWorker
    public final void dispose() {
        // The compare-and-set makes only the first dispose call release the thread, even when
        // several threads call it at once.
        if (this.released.compareAndSet(false, true)) {
            this.tasks.dispose();
            if (CachedThreadScheduler.scheduledRelease) {
                // In this mode the release runs as a task on the thread's own executor, and run
                // does the requeueing.
                this.thread.scheduleActual(this, 0L, TimeUnit.NANOSECONDS, null);
                return;
            }
            ExpirationPurger expirationPurger = this.purger;
            ExpiringThread expiringThread = this.thread;
            // The thread goes back to the queue with a deadline one keep-alive period from now, in
            // the order the purger's scan depends on.
            expiringThread.expirationTime = expirationPurger.keepAliveNanos + System.nanoTime();
            expirationPurger.expiringQueue.offer(expiringThread);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExpirationPurger expirationPurger = this.purger;
        ExpiringThread expiringThread = this.thread;
        // Same release as direct disposal, but run on the thread's own executor.
        expiringThread.expirationTime = expirationPurger.keepAliveNanos + System.nanoTime();
        expirationPurger.expiringQueue.offer(expiringThread);
    }
}
