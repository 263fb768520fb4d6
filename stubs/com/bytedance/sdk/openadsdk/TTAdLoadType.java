// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTAdLoadType), which can't be
// had here.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
