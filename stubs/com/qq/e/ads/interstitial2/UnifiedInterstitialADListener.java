// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (the SDK
// can't be had here).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    default void onADReceive() {
    }

    default void onVideoCached() {
    }

    default void onNoAD(AdError error) {
    }

    default void onADOpened() {
    }

    default void onADExposure() {
    }
}
