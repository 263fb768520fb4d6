// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd), which can't be
// had here: a splash ad shown as the placeholder. Once shown it counts down and closes by itself
// (close type 2); its close control closes it at once (close type 1).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    static final long COUNTDOWN_MILLIS = 3000;

    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private View splashView;
    private boolean closed;
    private final Runnable countdownOver = () -> close(2);

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        // The eCPM is computed from the request's code id and image size, while the real SDK
        // reports the price of the ad that won mediation.
        this.mediationManager = new MediationBaseManager(StandInAd.ecpm(slot, 1200));
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StandInAd.placeholder(context, new StandInAd.Events() {
                @Override
                public void onShow() {
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    StandInAd.MAIN.postDelayed(countdownOver, COUNTDOWN_MILLIS);
                }

                @Override
                public void onClick() {
                    if (listener != null) listener.onSplashAdClick(CSJSplashAd.this);
                }

                @Override
                public void onClose() {
                    close(1);
                }
            });
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        StandInAd.detach(view);
        container.addView(view);
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        StandInAd.MAIN.removeCallbacks(countdownOver);
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }
}
