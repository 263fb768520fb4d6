// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTFeedAd), which can't be had
// here: an express feed ad that renders into the placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationNativeManager(StandInAd.ecpm(slot, 600), true);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Builds the ad view and reports it through the render listener, which also hears show and click. */
    public void render() {
        adView = StandInAd.placeholder(context, new StandInAd.Events() {
            @Override
            public void onShow() {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onClose() {
                StandInAd.detach(adView);
            }
        });
        int height = slot.getImgAcceptedHeight() > 0 ? slot.getImgAcceptedHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Rendering always succeeds on the next main-thread turn and onRenderFail is never called,
        // whereas the real SDK reports failed renders there.
        StandInAd.MAIN.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
