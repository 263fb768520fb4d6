/*
 * Gives the absolute path of the app's internal files directory, and logs words joined by spaces
 * at debug level under "CloudControl".
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static void log(String[] parts) {
        Log.d("CloudControl", TextUtils.join(" ", parts));
    }
}
