package app.ads2;

import java.util.concurrent.Callable;

/**
 * Request-id task RewardVideoAdController submits for code 8147: the id in its loaded ad's media extra info.
 */
public final class RewardExtraCallable implements Callable {
    public final RewardVideoAdController controller;

    public RewardExtraCallable(RewardVideoAdController rewardVideoAdController) {
        this.controller = rewardVideoAdController;
    }

    @Override
    public Object call() {
        return SdkUtils.requestId(controller.ad);
    }
}
