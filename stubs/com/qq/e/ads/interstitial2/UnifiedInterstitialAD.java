// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD (the SDK
// can't be had here). A load answers on the main looper with onADReceive then onVideoCached, or onNoAD;
// show opens a dialog holding a placeholder, then onADOpened and onADExposure.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.StandInAd;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private final StandInAd ad;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
        this.ad = new StandInAd(posId);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void loadAD() {
        ad.load(() -> {
            listener.onADReceive();
            listener.onVideoCached();
        }, listener::onNoAD);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return ad.isValid();
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(StandInAd.placeholder(activity, "AD"));
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        ad.destroy();
        if (dialog != null) {
            dialog.dismiss();
        }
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
