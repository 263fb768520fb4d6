package app.ads2;

import java.util.concurrent.Callable;

/**
 * Always yields null, so code 8147 returns null either way.
 */
public final class SplashExtraCallable implements Callable {
    public final SplashAdController controller;

    public SplashExtraCallable(SplashAdController splashAdController) {
        this.controller = splashAdController;
    }

    @Override
    public Object call() {
        return null;
    }
}
