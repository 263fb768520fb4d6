// Stand-in for Umeng's utility class (com.umeng.commonsdk.utils.UMUtils), which can't be had here. Only the
// channel lookup is called: it reads the manifest's UMENG_CHANNEL meta-data, as the real SDK does.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class UMUtils {
    public static String getChannelByXML(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) return channel.toString().trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
