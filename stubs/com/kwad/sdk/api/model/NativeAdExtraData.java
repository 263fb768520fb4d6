// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.model.NativeAdExtraData (the SDK can't be had here).
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    private boolean enableRotate;

    public NativeAdExtraData setEnableRotate(boolean enableRotate) {
        this.enableRotate = enableRotate;
        return this;
    }
}
