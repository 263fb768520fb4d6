/*
 * Callable that returns the banner adapter's ready status, so the check can run on an executor
 * thread.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * 查询是否准备好展示。
 */
public final class BannerStatusCallable implements Callable {

    public final BannerAdAdapter adHolder;

    public BannerStatusCallable(BannerAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.getReadyStatus();
    }
}
