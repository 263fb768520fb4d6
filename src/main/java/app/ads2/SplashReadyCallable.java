package app.ads2;

import java.util.concurrent.Callable;

/**
 * Ready-status task SplashAdController submits for code 8121 when enabled.
 */
public final class SplashReadyCallable implements Callable {
    public final SplashAdController controller;

    public SplashReadyCallable(SplashAdController splashAdController) {
        this.controller = splashAdController;
    }

    @Override
    public Object call() {
        // same status the controller falls back to
        return 4;
    }
}
