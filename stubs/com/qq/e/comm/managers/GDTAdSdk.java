// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.comm.managers.GDTAdSdk (the SDK can't be had here).
// start succeeds once an app id was given to initWithoutStart, and fails otherwise.
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

public final class GDTAdSdk {
    private static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart needs an app id"));
        } else {
            listener.onStartSuccess();
        }
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static final class GDTAdManager {
        /** The buyer id for server bidding: made from the app id and the given options. */
        public String getBuyerId(Map<String, Object> options) {
            return appId == null ? null : appId + ":" + Integer.toHexString(String.valueOf(options).hashCode());
        }
    }
}
