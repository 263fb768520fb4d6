// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeUnifiedAD (the SDK can't be had
// here). loadData answers on the main looper with onADLoaded or onNoAD.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.StandInAd;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;
    private final StandInAd ad;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
        this.ad = new StandInAd(posId);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        ad.load(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(ad::getExtraInfo);
            }
            listener.onADLoaded(ads);
        }, listener::onNoAD);
    }
}
