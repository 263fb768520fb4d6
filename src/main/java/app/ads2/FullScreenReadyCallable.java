/*
 * Ready-status task that FullScreenAdController submits for code 8121 when enabled; it reads the
 * controller's ad on the worker thread.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class FullScreenReadyCallable implements Callable {
    public final FullScreenAdController controller;

    public FullScreenReadyCallable(FullScreenAdController fullScreenAdController) {
        this.controller = fullScreenAdController;
    }

    @Override
    public Object call() {
        // 2 once the controller's load got an ad, else 4
        return controller.ad != null ? 2 : 4;
    }
}
