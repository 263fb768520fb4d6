/*
 * Wraps PackageManager lookups so that an unknown package, or any thrown error, yields null.
 * isInstalled treats any successful lookup made with no flags as installed.
 */
package tracker;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Installed-package lookups that answer null or false instead of throwing.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }
}
