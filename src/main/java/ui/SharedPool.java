package ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.analytics.NonShutdownThreadPool;
import app.callback.NamedThreadFactory;

/**
 * A shared executor picked by kind: 21 a scheduled pool of one thread, any other kind a cached
 * pool that callers cannot shut down.
 */
public final class SharedPool {
    public final int kind;
    public final ExecutorService executor;

    public SharedPool(int kind) {
        this.kind = kind;
        if (kind == 21) {
            executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("scheduled-pool", true));
        } else {
            executor = new NonShutdownThreadPool(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                    new NamedThreadFactory("shared-pool", true), new ThreadPoolExecutor.AbortPolicy());
        }
    }
}
