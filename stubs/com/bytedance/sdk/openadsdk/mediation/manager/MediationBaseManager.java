// Stand-in for the Pangle/GroMore ad SDK
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager), which can't be had here.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String ecpm) {
        this.showEcpm = new MediationAdEcpmInfo(ecpm);
    }

    /** The eCPM of the ad that is shown, in cents per thousand shows. */
    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
