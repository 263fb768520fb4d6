/*
 * Callable that returns the ActivityAdapter's request id, so the lookup can run as a submitted
 * task.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class FeedRequestIdCallable implements Callable {

    public final ActivityAdapter adapter;

    public FeedRequestIdCallable(ActivityAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object call() {
        return adapter.getRequestId();
    }
}
