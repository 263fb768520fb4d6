/*
 * Callable that returns the ActivityAdapter's getExtraInfo result, so the read can be submitted as
 * a task.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class FeedExtraCallable implements Callable {

    public final ActivityAdapter adapter;

    public FeedExtraCallable(ActivityAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object call() {
        return adapter.getExtraInfo();
    }
}
