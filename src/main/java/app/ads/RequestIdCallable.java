/*
 * Callable that returns the splash adapter's request id; GdtSplashAd submits it for code 8147 when
 * async is on.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {

    public final GdtSplashAd adHolder;

    public RequestIdCallable(GdtSplashAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.getRequestId();
    }
}
