/*
 * Builds a reward video scene from the request's code id plus optional reward callback extras,
 * then creates a RewardVideoAdController with the current enabled flag and starts its load. A code
 * id that is not a long stops with error 80001 before any controller exists.
 */
package app.ads2;

import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

import slot.AdRequest;

public final class RewardVideoRequest {
    public final LoadCallback callback;
    public boolean enabled;


    public RewardVideoRequest(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    public final void requestRewardVideo(AdRequest adRequest) {
        AdSlotCallback slotCallback = this.callback;
        long codeId;

        try {
            codeId = Long.valueOf(adRequest.getCodeId());
        } catch (Exception e) {
            slotCallback.onError(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(codeId);
        // Extras carry the user id under thirdUserId and the string form of the ks extra under
        // extraData; each is added only when present.
        HashMap hashMap = new HashMap();
        String userId = adRequest.getUserId();
        if (userId != null) {
            hashMap.put("thirdUserId", userId);
        }
        Map extraMap = adRequest.getExtraParams();
        if (!(extraMap == null || extraMap.get("ks") == null)) {
            hashMap.put("extraData", String.valueOf(extraMap.get("ks")));
        }
        // An empty map is not passed on, so a request with neither value sets no reward callback
        // extras.
        if (hashMap.size() > 0) {
            builder.rewardCallbackExtraData(hashMap);
        }

        KsScene build = builder.build();

        // enabled is read once here; later changes do not reach this controller.
        RewardVideoAdController controller = new RewardVideoAdController(adRequest, slotCallback.getFunction(), this.enabled);

        RewardVideoAdController.startRewardVideoAd(controller, build);
    }
}
