// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.SdkConfig (the SDK can't be had here).
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final String appName;
    final KsCustomController controller;

    SdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.controller = builder.controller;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private KsCustomController controller;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.controller = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
