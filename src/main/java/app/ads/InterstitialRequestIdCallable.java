/*
 * Callable that returns the InterstitialAdAdapter's request id. The adapter submits it and waits
 * up to 500 ms for the answer.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class InterstitialRequestIdCallable implements Callable<String> {
    public final InterstitialAdAdapter adapter;

    public InterstitialRequestIdCallable(InterstitialAdAdapter adapter) {
        this.adapter = adapter;
    }

    public final String call() {
        return this.adapter.getRequestId();
    }
}
