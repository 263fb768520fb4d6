package cache;

import android.os.Handler;

/**
 * The next cache layer under a stored string: refines the chosen value against the default.
 */
public interface ValueTransformer {
    String transform(String value, String defaultValue);

    void attachHandler(Handler handler);
}
