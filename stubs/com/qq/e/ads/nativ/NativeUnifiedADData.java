// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeUnifiedADData (the SDK can't be had here).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
