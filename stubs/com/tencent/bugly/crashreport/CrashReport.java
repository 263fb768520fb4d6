// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly.crashreport.CrashReport), which can't be had
// here. It keeps the ids and strategy it is given and logs them; it reports nothing anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String deviceId;
    private static String userId;
    private static boolean developmentDevice;
    private static UserStrategy strategy;

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {}

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy userStrategy) {
        strategy = userStrategy;
        Log.i("CrashReport", "init channel=" + (userStrategy == null ? null : userStrategy.appChannel));
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
