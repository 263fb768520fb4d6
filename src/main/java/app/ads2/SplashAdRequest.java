/*
 * Builds a splash scene from the callback's slot id and starts its load through a new
 * SplashAdController bound to this request. That controller reads enabled on each ready or
 * request-id call. A slot id that does not parse as a long stops with error 80001.
 */
package app.ads2;

import com.kwad.sdk.api.KsScene;

import slot.AdRequest;

public final class SplashAdRequest {
    public final SlotLoadCallback callback;
    public boolean enabled;

    public SplashAdRequest(SlotLoadCallback slotLoadCallback) {
        this.callback = slotLoadCallback;
    }

    public final void requestSplashAd(AdRequest adRequest) {
        AdSlotCallback slotCallback = this.callback;
        slotCallback.getSlotId();
        long slotId;

        try {
            slotId = Long.valueOf(slotCallback.getSlotId());
        } catch (Exception e) {
            slotCallback.onError(80001, "代码位不合法");
            return;
        }

        KsScene build = new KsScene.Builder(slotId).build();

        SplashAdController splashAdController = new SplashAdController(this, adRequest, slotCallback.getFunction());

        splashAdController.loadSplashScreenAd(build);
    }
}
