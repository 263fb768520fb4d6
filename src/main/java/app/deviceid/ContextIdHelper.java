package app.deviceid;

import android.content.Context;

/**
 * Keeps the application context that the device-id lookups run against.
 */
public final class ContextIdHelper {
    public final Context context;

    public ContextIdHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
