package oaid.reader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import deviceid.OaidFetcher;

import callback.OaidCallback;

import runners.DispatchTask;

/**
 * 独立荣耀广告Id提供者
 */
public final class HonorAdIdProvider implements OaidFetcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;

    public HonorAdIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchOaid(OaidCallback callback) {
        // With a null context the callback is never called.
        if (context != null) {
            // A new single-thread executor is made on each call, so the lookup never runs on the
            // caller's thread; it is shut down once the lookup has run.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DispatchTask(1, this, callback));
            executor.shutdown();
        }
    }

    @Override
    public boolean isAvailable() {
        // A null context always reports unavailable.
        if (context == null) {
            return false;
        }
        return AdvertisingIdClient.isAdvertisingIdAvailable(context);
    }

}
