package app.ads2;

import android.view.View;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import base.AdManager;

/**
 * Listener RewardVideoAdController passes to every reward video load. The loaded ad is kept by the
 * controller, whose ready status follows it; an error is reported to the host's function as a
 * failed load.
 */
public final class RewardVideoCallback implements KsLoadManager.RewardVideoAdListener {
    public final RewardVideoAdController controller;

    public RewardVideoCallback(RewardVideoAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        AdManager.notifyLoadFail(controller.function, code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<View> ads) {
        // An empty list leaves no ad, so the ready status stays "not ready".
        if (!ads.isEmpty()) {
            controller.ad = ads.get(0);
        }
    }
}
