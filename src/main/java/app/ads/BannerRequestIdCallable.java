/*
 * Callable that returns the banner adapter's request id, so the lookup can run as a task on an
 * executor thread.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * 获取广告的 request id。
 */
public final class BannerRequestIdCallable implements Callable {

    public final BannerAdAdapter adHolder;

    public BannerRequestIdCallable(BannerAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.getRequestId();
    }
}
