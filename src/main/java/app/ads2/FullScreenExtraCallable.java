package app.ads2;

import java.util.concurrent.Callable;

/**
 * Always yields null, so code 8147 returns null either way.
 */
public final class FullScreenExtraCallable implements Callable {
    public final FullScreenAdController controller;

    public FullScreenExtraCallable(FullScreenAdController fullScreenAdController) {
        this.controller = fullScreenAdController;
    }

    @Override
    public Object call() {
        return null;
    }
}
