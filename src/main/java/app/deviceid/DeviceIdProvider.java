package app.deviceid;

import android.content.Context;

import app.analytics.IdResult;

/**
 * Implementations report availability separately from fetching the identifier itself.
 */
public interface DeviceIdProvider {
    IdResult getIdResult(Context context);

    boolean isSupported(Context context);
}
