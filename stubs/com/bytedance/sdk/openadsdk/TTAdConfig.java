// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig), which can't be
// had here.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Holds the ad SDK's start-up settings, set through the chained builder; of these, the shown code
 * reads only the app id, which TTAdSdk.start needs to succeed.
 */
public final class TTAdConfig {
    final String appId;
    final boolean useMediation;
    final boolean debug;
    final TTCustomController customController;
    final MediationConfig mediationConfig;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        useMediation = builder.useMediation;
        debug = builder.debug;
        customController = builder.customController;
        mediationConfig = builder.mediationConfig;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;
        private boolean debug;
        private TTCustomController customController;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            this.mediationConfig = mediationConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
