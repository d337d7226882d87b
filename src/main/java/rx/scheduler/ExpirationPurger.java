/*
 * Keeps released cached worker threads alive for a keep-alive period and periodically drops those
 * whose deadline has passed. Released threads are appended to expiringQueue with a deadline of now
 * plus keepAliveNanos, and every created thread is also registered in allWorkers. A single-thread
 * executor runs this purge at a fixed delay equal to the keep-alive time.
 */
package rx.scheduler;

import disposables.DisposableGroup;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpirationPurger implements Runnable {
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue expiringQueue;
    public final DisposableGroup allWorkers;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService purgeExecutor;
    public final ScheduledFuture purgeTask;

    public ExpirationPurger(long keepAlive, TimeUnit timeUnit, ThreadFactory threadFactory) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;
        // With no time unit the keep-alive is 0 and no purge executor is created, so queued
        // threads are never expired by this class.
        this.keepAliveNanos = timeUnit != null ? timeUnit.toNanos(keepAlive) : 0L;
        this.expiringQueue = new ConcurrentLinkedQueue();
        this.allWorkers = new DisposableGroup(1);
        this.threadFactory = threadFactory;
        if (timeUnit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, CachedThreadScheduler.purgeThreadFactory);
            long period = this.keepAliveNanos;
            // The first run and the gap between runs both equal the keep-alive;
            // scheduleWithFixedDelay rejects a delay that is not positive, so a non-null unit
            // needs a positive keepAlive.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, period, period, TimeUnit.NANOSECONDS);
        } else {
            scheduledExecutorService = null;
            scheduledFuture = null;
        }
        this.purgeExecutor = scheduledExecutorService;
        this.purgeTask = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.expiringQueue;
        if (concurrentLinkedQueue.isEmpty()) {
            return;
        }
        long now = System.nanoTime();
        Iterator it = concurrentLinkedQueue.iterator();
        while (it.hasNext()) {
            ExpiringThread expiringThread = (ExpiringThread) it.next();
            // Threads are queued with now plus the same keep-alive, so deadlines rise along the
            // queue and the scan stops at the first one that has not yet expired.
            if (expiringThread.expirationTime > now) {
                return;
            }
            // remove fails when a new PooledWorker has already polled this thread for reuse, and
            // then it stays in allWorkers.
            if (concurrentLinkedQueue.remove(expiringThread)) {
                this.allWorkers.remove(expiringThread);
            }
        }
    }
}
