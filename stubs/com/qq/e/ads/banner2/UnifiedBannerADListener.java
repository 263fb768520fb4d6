// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerADListener (the SDK can't be had here).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    default void onNoAD(AdError error) {
    }

    default void onADReceive() {
    }

    default void onADExposure() {
    }
}
