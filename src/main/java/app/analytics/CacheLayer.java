package app.analytics;

import android.os.Handler;

/**
 * The next cache layer under a stored value: refines the chosen value against the default.
 */
public interface CacheLayer {
    Object transform(Object value, Object defaultValue);

    void attachHandler(Handler handler);
}
