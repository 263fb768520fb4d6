// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeADUnifiedListener (the SDK can't be had here).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> ads) {
    }

    default void onNoAD(AdError error) {
    }
}
