/*
 * Returns the Google advertising id, reading it from Play services only while no non-empty value
 * is cached in the static volatile field, with double-checked locking on the class. A fresh
 * non-empty id is saved under "google_aid" in the storage preferences, and that saved value is the
 * fallback when the live read fails or is empty.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

public final class AdvertisingIdTask implements Callable {
    /** The Google advertising id last read, shared by the readers under this class's lock. */
    public static volatile String cachedGoogleId;

    public final Context context;
    public final ConfigManager storage;

    public AdvertisingIdTask(Context context, ConfigManager storage) {
        this.context = context;
        this.storage = storage;
    }

    @Override // java.util.concurrent.Callable
    public String call() {
        // Lock-free fast path once a non-empty id is cached.
        if (TextUtils.isEmpty(cachedGoogleId)) {
            synchronized (AdvertisingIdTask.class) {
                // Rechecked under the lock because another thread may have filled the cache while
                // this one waited.
                if (!TextUtils.isEmpty(cachedGoogleId)) {
                    return cachedGoogleId;
                }
                String storedId = null;
                try {
                    AdvertisingIdClient.Info advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                    if (advertisingInfo != null) {
                        storedId = advertisingInfo.getId();
                    }
                } catch (Throwable e) {
                    // A missing Play services class is treated as an expected absence, so only
                    // other failures are logged.
                    if (!(e instanceof ClassNotFoundException) && !(e instanceof NoClassDefFoundError)) {
                        logging.Logger.getInstance().error(e);
                    }
                }
                if (TextUtils.isEmpty(storedId)) {
                    storedId = this.storage.prefs.getString("google_aid", null);
                } else if (!TextUtils.equals(this.storage.prefs.getString("google_aid", null), storedId)) {
                    ConfigManager internal = this.storage;
                    if (!TextUtils.isEmpty(storedId) && internal != null) {
                        internal.prefs.edit().putString("google_aid", storedId).apply();
                    }
                }
                // Can be null when neither source gives an id, and then the next call tries again.
                cachedGoogleId = storedId;
            }
        }
        return cachedGoogleId;
    }
}
