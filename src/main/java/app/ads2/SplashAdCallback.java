package app.ads2;

import android.view.View;

import com.kwad.sdk.api.KsLoadManager;

import base.AdManager;

/**
 * Listener each SplashAdController passes to its splash screen load. The loaded ad is kept by the
 * controller, whose ready status follows it; an error is reported to the host's function as a
 * failed load.
 */
public final class SplashAdCallback implements KsLoadManager.SplashScreenAdListener {
    public final SplashAdController controller;

    public SplashAdCallback(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        AdManager.notifyLoadFail(controller.function, code, msg);
    }

    @Override
    public void onSplashScreenAdLoad(View ad) {
        controller.ad = ad;
    }
}
