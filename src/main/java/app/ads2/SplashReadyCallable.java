/*
 * Ready-status task that SplashAdController submits for code 8121 when enabled; it reads the
 * controller's ad on the worker thread.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class SplashReadyCallable implements Callable {
    public final SplashAdController controller;

    public SplashReadyCallable(SplashAdController splashAdController) {
        this.controller = splashAdController;
    }

    @Override
    public Object call() {
        // 2 once the controller's load got an ad, else 4
        return controller.ad != null ? 2 : 4;
    }
}
