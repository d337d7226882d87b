/*
 * ScheduledExecutorWorker with nothing added, used as a pool slot and as the executor behind
 * EventLoopWorker.
 */
package rx.scheduler;

import java.util.concurrent.ThreadFactory;

public final class PoolWorker extends ScheduledExecutorWorker {
    public PoolWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
