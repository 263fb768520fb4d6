/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

/** Start-up settings of the SDK. */
public class DJXSdkConfig {
    public final boolean debug;
    public final IDJXPrivacyController privacyController;

    DJXSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.privacyController = builder.privacyController;
    }

    public static class Builder {
        private boolean debug;
        private IDJXPrivacyController privacyController;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder privacyController(IDJXPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig(this);
        }
    }
}
