// Stand-in for the Pangle/GroMore ad SDK
// (com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener), which can't be had here.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdShow();

    void onAdClick();
}
