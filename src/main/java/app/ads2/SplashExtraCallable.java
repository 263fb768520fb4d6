package app.ads2;

import java.util.concurrent.Callable;

/**
 * Request-id task SplashAdController submits for code 8147: the id in its loaded ad's media extra info.
 */
public final class SplashExtraCallable implements Callable {
    public final SplashAdController controller;

    public SplashExtraCallable(SplashAdController splashAdController) {
        this.controller = splashAdController;
    }

    @Override
    public Object call() {
        return SdkUtils.requestId(controller.ad);
    }
}
