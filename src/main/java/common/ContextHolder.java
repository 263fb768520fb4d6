package common;

import android.content.Context;

/**
 * Holds the application context of the context it is given.
 */
public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }
}
