// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerView (the SDK can't be had
// here). loadAD answers on the main looper: the view shows a placeholder, then onADReceive and onADExposure;
// or onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInAd;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final StandInAd ad;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        this.ad = new StandInAd(posId);
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        ad.load(() -> {
            removeAllViews();
            addView(StandInAd.placeholder(getContext(), "AD"));
            listener.onADReceive();
            listener.onADExposure();
        }, listener::onNoAD);
    }

    public boolean isValid() {
        return ad.isValid();
    }

    public void destroy() {
        ad.destroy();
        removeAllViews();
    }

    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }
}
