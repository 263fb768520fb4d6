package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Whether the identifier service in the named package can be used: the package is installed
 * with a version code of at least 1.
 */
public final class IdentifierResolver {
    private IdentifierResolver() {
    }

    public static Object resolve(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return Boolean.valueOf(info != null && info.versionCode >= 1);
        } catch (Throwable t) {
            return Boolean.FALSE;
        }
    }
}
