// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTCustomController), which
// can't be had here: the privacy switches an app hands to the SDK.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }
}
