// Stand-in for the Pangle/GroMore ad SDK
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager), which can't be had here.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(String ecpm, boolean express) {
        super(ecpm);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}
