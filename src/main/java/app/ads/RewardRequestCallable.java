/*
 * Callable that returns the RewardVideoAdAdapter's request id, so the lookup can run as a
 * submitted task.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class RewardRequestCallable implements Callable {

    public final RewardVideoAdAdapter adapter;

    public RewardRequestCallable(RewardVideoAdAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object call() {
        return adapter.getRequestId();
    }
}
