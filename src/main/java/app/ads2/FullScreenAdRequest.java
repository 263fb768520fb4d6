/*
 * Builds a full-screen video scene from the callback's slot id and starts its load through a new
 * FullScreenAdController bound to this request. That controller reads enabled on each call, so
 * later changes still reach it. A non-numeric slot id stops with error 80001.
 */
package app.ads2;

import com.kwad.sdk.api.KsScene;

import slot.AdRequest;

public final class FullScreenAdRequest {
    public final SlotLoadCallback callback;
    public boolean enabled;

    public FullScreenAdRequest(SlotLoadCallback slotLoadCallback) {
        this.callback = slotLoadCallback;
    }

    public final void requestFullScreenAd(AdRequest adRequest) {
        AdSlotCallback slotCallback = this.callback;
        long slotId;

        try {
            slotId = Long.valueOf(slotCallback.getSlotId());
        } catch (Exception e) {
            slotCallback.onError(80001, "代码位不合法");
            return;
        }

        KsScene build = new KsScene.Builder(slotId).build();

        FullScreenAdController controller = new FullScreenAdController(this, adRequest, slotCallback.getFunction());

        controller.loadFullScreenVideoAd(build);
    }
}
