/*
 * Scheduler that gives each new worker a fresh single-thread executor built from a shared thread
 * factory.
 */
package rx.scheduler;

import java.util.concurrent.ThreadFactory;

import schedulers.SchedulerWorker;
import schedulers.WorkScheduler;

public final class NewThreadScheduler extends WorkScheduler {
    public static final PrefixedThreadFactory defaultFactory;
    public final ThreadFactory threadFactory = defaultFactory;

    static {
        // The priority comes from a system property with a default of 5 and is clamped to 1..10: a
        // setting of 20 gives 10, and 0 gives 1.
        int priority = Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue());
        defaultFactory = new PrefixedThreadFactory(Math.max(1, priority), "RxNewThreadScheduler", false);
    }

    @Override // WorkScheduler
    public final SchedulerWorker createWorker() {
        return new ScheduledExecutorWorker(this.threadFactory);
    }
}
