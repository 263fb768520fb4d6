package app.ads2;

import android.view.View;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import base.AdManager;

/**
 * Listener each FullScreenAdController passes to its full-screen video load. The loaded ad is kept
 * by the controller, whose ready status follows it; an error is reported to the host's function as
 * a failed load.
 */
public final class FullScreenAdCallback implements KsLoadManager.FullScreenVideoAdListener {
    public final FullScreenAdController controller;

    public FullScreenAdCallback(FullScreenAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        AdManager.notifyLoadFail(controller.function, code, msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<View> ads) {
        // An empty list leaves no ad, so the ready status stays "not ready".
        if (!ads.isEmpty()) {
            controller.ad = ads.get(0);
        }
    }
}
