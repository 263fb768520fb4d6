package support;

import android.content.Context;

/**
 * Whether the device supports an id source.
 */
public interface SupportCheck {
    boolean isSupported(Context context);
}
