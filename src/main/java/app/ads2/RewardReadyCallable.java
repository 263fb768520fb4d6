package app.ads2;

import java.util.concurrent.Callable;

/**
 * Ready-status task RewardVideoAdController submits for code 8121 when enabled.
 */
public final class RewardReadyCallable implements Callable {
    public final RewardVideoAdController controller;

    public RewardReadyCallable(RewardVideoAdController rewardVideoAdController) {
        this.controller = rewardVideoAdController;
    }

    @Override
    public Object call() {
        // 2 once the controller's load got an ad, else 4
        return controller.ad != null ? 2 : 4;
    }
}
