package oaid.reader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Executors;

import deviceid.OaidFetcher;

import callback.OaidCallback;

import runners.DispatchTask;

/**
 * 独立华为广告Id提供者
 */
public final class HuaweiAdIdProvider implements OaidFetcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;

    public HuaweiAdIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchOaid(OaidCallback callback) {
        if (context != null) {
            Executors.newSingleThreadExecutor().execute(new DispatchTask(2, this, callback));
        }
    }

    @Override
    public boolean isAvailable() {
        if (context == null) {
            return false;
        }
        try {
            // Available if the HMS client says so, or if any of the three packages below is
            // installed.
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                return true;
            }
            PackageManager pm = context.getPackageManager();
            // Any exception from these checks, including a package that is not found, ends in
            // false.
            PackageInfo huaweiIdPackage = pm.getPackageInfo("com.huawei.hwid", 0);
            if (huaweiIdPackage != null) {
                return true;
            }
            PackageInfo ottPackage = pm.getPackageInfo("com.huawei.hwid.tv", 0);
            if (ottPackage != null) {
                return true;
            }
            PackageInfo hmsPackage = pm.getPackageInfo("com.huawei.hms", 0);
            if (hmsPackage != null) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
