/*
 * Fixed set of pool workers, each with its own single-thread executor, created up front from one
 * thread factory.
 */
package rx.scheduler;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinPool {
    public final int size;
    public final PoolWorker[] workers;
    /**
     * nextIndex is not read or advanced in this class and keeps its default of 0.
     */
    public long nextIndex;

    public RoundRobinPool(int size, ThreadFactory threadFactory) {
        this.size = size;
        this.workers = new PoolWorker[size];
        // One PoolWorker per slot; a size of 0 gives an empty array, and a negative size makes the
        // array allocation throw.
        for (int i = 0; i < size; i++) {
            this.workers[i] = new PoolWorker(threadFactory);
        }
    }
}
