/*
 * Computes one of several device-identifier values or platform checks from the params array passed
 * to call, chosen by the kind fixed at construction. Kind 0 expects SharedPreferences in
 * params[0], kinds 1 to 3 and the default branch expect a Context there, and kind 4 reads no
 * params at all. Kinds 2 and above return a Boolean, and their lookup failures are caught and
 * reported as false.
 */
package app.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.ParamFunction;
import tracker.PrefsUtils;

import java.util.UUID;

public final class DeviceIdFunction extends ParamFunction {
    // Selects which value or check this function computes.
    public final int kind;

    public DeviceIdFunction(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object call(Object[] params) {
        Object obj;
        SharedPreferences sp;
        boolean z;
        PackageManager pm;
        PackageInfo pi;
        switch (this.kind) {
            case 0:
                sp = (SharedPreferences) params[0];
                // A missing key and a stored empty string both fall through to generating a new
                // id, since TextUtils.isEmpty treats null and "" alike.
                String cdid = sp.getString("cdid", "");
                if (!TextUtils.isEmpty(cdid)) {
                    return cdid;
                }
                cdid = UUID.randomUUID().toString();
                // The new UUID is passed to PrefsUtils.putString under the same key the check
                // above reads.
                PrefsUtils.putString(sp, "cdid", cdid);
                return cdid;
            case 1:
                return new ContextIdHelper((Context) params[0]);
            case 2:
                Context context = (Context) params[0];
                pm = context.getPackageManager();
                try {
                    // Installed-package check: getPackageInfo throws for an absent package, and
                    // the catch turns that into false.
                    pi = pm.getPackageInfo("com.huawei.hwid", PackageManager.GET_META_DATA);
                    if (pi != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                } catch (Throwable t) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                try {
                    pm = ((Context) params[0]).getPackageManager();
                    if (pm != null) {
                        // Looks up a content provider by its authority; a null result means none
                        // is registered, giving false.
                        ProviderInfo provider = pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
                        z = provider != null;
                    } else {
                        z = false;
                    }
                } catch (Exception e) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                // Only the exact string "1" counts; the property's "0" default and any read
                // failure both give false.
                return Boolean.valueOf("1".equals(VivoIdProvider.getSupportedFlag()));
            default:
                // Every kind other than 0 to 4, not only 5, lands in this branch.
                try {
                    PackageInfo info = ((Context) params[0]).getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (info == null) {
                        obj = Boolean.valueOf(false);
                    } else {
                        // Needs an installed version code of at least 1; from API 28 the long
                        // version code is read, and below that the int versionCode is widened.
                        // Example: versionCode 0 gives false, 3 gives true.
                        obj = Boolean.valueOf((Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode) >= 1);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    obj = Boolean.valueOf(false);
                }
                return obj;
        }
    }
}
