// Stand-in for the Pangle/GroMore ad SDK
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo), which can't be had here.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
