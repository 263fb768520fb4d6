package app.ads2;

import java.util.concurrent.Callable;

/**
 * Ready-status task RewardVideoAdController submits for code 8121 when loaded.
 */
public final class RewardReadyCallable implements Callable {
    public final RewardVideoAdController controller;

    public RewardReadyCallable(RewardVideoAdController rewardVideoAdController) {
        this.controller = rewardVideoAdController;
    }

    @Override
    public Object call() {
        // same status the controller falls back to
        return 4;
    }
}
