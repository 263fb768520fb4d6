// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk), which can't be had
// here. init keeps the config; start answers on the main thread: success once init has been given an
// app id, fail otherwise.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        StandInAd.MAIN.post(() -> {
            if (config == null || config.appId == null || config.appId.isEmpty()) {
                started = false;
                callback.fail(4000, "init was not called with an app id");
            } else {
                started = true;
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isStarted() {
        return started;
    }
}
