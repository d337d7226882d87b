/*
 * Worker executor whose expirationTime holds the System.nanoTime deadline after which it may be
 * purged while idle; the deadline is 0 until the thread is first released.
 */
package rx.scheduler;

import java.util.concurrent.ThreadFactory;

public final class ExpiringThread extends ScheduledExecutorWorker {
    public long expirationTime;

    public ExpiringThread(ThreadFactory threadFactory) {
        super(threadFactory);
        this.expirationTime = 0L;
    }
}
