package app.analytics;

import android.content.Context;

/**
 * The Meizu OAID source: the result read from its content provider (null when absent), and whether
 * the device supports it.
 */
public interface OaidProvider {
    IdResult queryMeizuOaid(Context context);

    boolean isSupported(Context context);
}
