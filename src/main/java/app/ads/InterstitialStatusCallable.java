/*
 * Callable that returns the interstitial adapter's ready status, so the check can run as a task on
 * an executor thread.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * 查询是否准备好展示。
 */
public final class InterstitialStatusCallable implements Callable {

    public final InterstitialAdAdapter adHolder;

    public InterstitialStatusCallable(InterstitialAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.getReadyStatus();
    }
}
