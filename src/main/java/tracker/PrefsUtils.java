package tracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {
    private PrefsUtils() {
    }

    /**
     * The private preferences file of the given name.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Stores one string and applies the change.
     */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
