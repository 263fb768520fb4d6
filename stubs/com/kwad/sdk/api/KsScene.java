// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsScene (the SDK can't be had here): what one load asks for.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;
    private int width;
    private int height;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.width = builder.width;
        this.height = builder.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private int height;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Extra data given here or to rewardCallbackExtraData is dropped in this stub, unlike the
         * SDK, which keeps it with the scene.
         */
        public Builder setNativeAdExtraData(NativeAdExtraData data) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
