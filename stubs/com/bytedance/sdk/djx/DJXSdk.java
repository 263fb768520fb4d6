/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXError;

/** Entry point of the SDK: init, start, and access to the service and the widget factory. */
public final class DJXSdk {
    private static DJXStandInStore store;
    private static DJXSdkConfig config;
    private static boolean started;

    private DJXSdk() {
    }

    public static void init(Context context, String configName, DJXSdkConfig sdkConfig) {
        store = new DJXStandInStore(context.getApplicationContext());
        config = sdkConfig;
    }

    /** Starts only after init; the listener hears the result at once. */
    public static void start(StartListener listener) {
        started = store != null && config != null;
        if (started) {
            listener.onStartComplete(true, "success", null);
        } else {
            listener.onStartComplete(false, "init was not called", new DJXError(-1, "init was not called"));
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return started ? store : DJXStandInStore.NOT_STARTED;
    }

    public static IDJXWidgetFactory factory() {
        return started ? store : DJXStandInStore.NOT_STARTED;
    }

    public interface StartListener {
        void onStartComplete(boolean success, String message, DJXError error);
    }
}
