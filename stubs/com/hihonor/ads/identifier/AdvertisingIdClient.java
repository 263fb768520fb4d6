// Stand-in for com.hihonor.ads.identifier.AdvertisingIdClient of Honor's ads-identifier SDK (served only
// by Honor's own repository). The SDK is the client of a service of the device's Honor ID app, which
// this build has not got, so this plain stand-in only tells whether that app is installed and reports
// the id service as unreachable.
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

public class AdvertisingIdClient {

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.hihonor.id", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising id service is not reachable in this build");
    }

    public static final class Info {
        public String id;
    }
}
