/*
 * Supplies the OAID from Huawei's advertising-ID client. fetchOaid runs a DispatchTask with code 2
 * on a fresh single-thread executor, so the lookup leaves the caller's thread, and it does nothing
 * when no context was given. isAvailable reports whether the lookup can work: either the client
 * says the ID is available, or one of three Huawei packages is installed.
 */
package oaid.reader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import deviceid.OaidFetcher;

import callback.OaidCallback;

import runners.DispatchTask;

/**
 * 独立华为广告Id提供者
 */
public final class HuaweiAdIdProvider implements OaidFetcher {

    /**
     * Bound to the main looper, so anything posted to it runs on the app's main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;

    public HuaweiAdIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchOaid(OaidCallback callback) {
        if (context != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DispatchTask(2, this, callback));
            // shutdown lets the one queued task finish and then releases the thread; the executor
            // accepts no further tasks.
            executor.shutdown();
        }
    }

    @Override
    public boolean isAvailable() {
        if (context == null) {
            return false;
        }
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                return true;
            }
            PackageManager pm = context.getPackageManager();
            // A package that is not found moves on to the next one; any other exception ends in
            // false.
            for (String packageName : new String[]{"com.huawei.hwid", "com.huawei.hwid.tv", "com.huawei.hms"}) {
                try {
                    PackageInfo info = pm.getPackageInfo(packageName, 0);
                    if (info != null) {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException notInstalled) {
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
