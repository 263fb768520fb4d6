// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.splash.SplashADZoomOutListener (the SDK can't be had here).
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADZoomOutListener {
    default void onADLoaded(long expireTimestamp) {
    }

    default void onNoAD(AdError error) {
    }

    default void onADPresent() {
    }

    default void onADExposure() {
    }
}
