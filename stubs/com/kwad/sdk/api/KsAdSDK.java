// Plain stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsAdSDK (the SDK can't be had here). init with
// an app id gives a load manager; before that getLoadManager answers null, as the SDK does.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static volatile KsLoadManager loadManager;
    private static volatile boolean started;

    public static boolean init(Context context, SdkConfig config) {
        if (config.appId == null || config.appId.isEmpty()) {
            throw new IllegalArgumentException("app id is empty");
        }
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    public static void start() {
        started = loadManager != null;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enabled) {
    }

    public static void setProgrammaticRecommend(boolean enabled) {
    }
}
