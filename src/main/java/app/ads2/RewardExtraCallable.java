package app.ads2;

import java.util.concurrent.Callable;

/**
 * Always yields null, so code 8147 returns null either way.
 */
public final class RewardExtraCallable implements Callable {
    public final RewardVideoAdController controller;

    public RewardExtraCallable(RewardVideoAdController rewardVideoAdController) {
        this.controller = rewardVideoAdController;
    }

    @Override
    public Object call() {
        return null;
    }
}
