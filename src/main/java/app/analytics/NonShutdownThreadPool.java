/*
 * Builds a ThreadPoolExecutor whose shutdown and shutdownNow do nothing, so the pool keeps
 * accepting and running tasks after either call; everything else comes from the superclass.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NonShutdownThreadPool extends ThreadPoolExecutor {

    static {
        new ThreadPoolExecutor.AbortPolicy();
    }

    public NonShutdownThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    // Shutting down is intentionally ignored
    @Override
    public void shutdown() {

    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns a fresh empty list because no queued tasks are drained or cancelled, so callers
        // see nothing left pending.
        return new ArrayList<>();
    }

}
