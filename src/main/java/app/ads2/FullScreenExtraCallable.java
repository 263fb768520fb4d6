package app.ads2;

import java.util.concurrent.Callable;

/**
 * Request-id task FullScreenAdController submits for code 8147: the id in its loaded ad's media extra info.
 */
public final class FullScreenExtraCallable implements Callable {
    public final FullScreenAdController controller;

    public FullScreenExtraCallable(FullScreenAdController fullScreenAdController) {
        this.controller = fullScreenAdController;
    }

    @Override
    public Object call() {
        return SdkUtils.requestId(controller.ad);
    }
}
