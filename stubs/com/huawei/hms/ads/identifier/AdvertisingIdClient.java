// Stand-in for com.huawei.hms.ads.identifier.AdvertisingIdClient of Huawei's HMS ads-identifier SDK
// (com.huawei.hms:ads-identifier, served only by Huawei's own repository). The SDK is the client of a
// service of the device's HMS Core, which this build has not got, so this plain stand-in only tells
// whether HMS Core is installed and reports the id service as unreachable.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

public class AdvertisingIdClient {

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.huawei.hwid", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core advertising id service is not reachable in this build");
    }

    public static final class Info {
        private String id;

        public String getId() {
            return id;
        }
    }
}
