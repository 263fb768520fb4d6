// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD (the SDK can't be had
// here). A load answers on the main looper with onADLoad then onVideoCached, or onError; showing calls
// onADShow and onADExpose.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.StandInAd;

import java.util.Map;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final StandInAd ad;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
        this.ad = new StandInAd(posId);
    }

    public void loadAD() {
        ad.load(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        }, listener::onError);
    }

    public void showAD(Activity activity) {
        if (ad.isValid()) {
            listener.onADShow();
            listener.onADExpose();
        }
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }
}
