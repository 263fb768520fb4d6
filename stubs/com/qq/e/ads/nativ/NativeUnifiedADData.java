// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeUnifiedADData (the SDK can't be had here).
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {
    Map<String, Object> getExtraInfo();
}
