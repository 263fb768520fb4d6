/*
 * Returns the splash ready status, 2 or 4; GdtSplashAd waits 500 ms for it and treats a timeout as
 * 4.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * 在工作线程查询是否准备好展示。
 */
public final class SplashStatusCallable implements Callable {

    public final GdtSplashAd adHolder;

    public SplashStatusCallable(GdtSplashAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.getReadyStatus();
    }
}
