/*
 * Detects the device's ROM family. Three checks read a system property through reflection on the
 * hidden android.os.SystemProperties class and report a match when the value is non-empty; the
 * Flyme check searches Build.DISPLAY instead.
 */
package app.analytics;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM checks from system properties.
 */
public final class RomUtils {
    private RomUtils() {
    }

    /**
     * The value of a system property, or "" when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            // Passing "" as the default makes an unset key come back as an empty string rather
            // than null.
            String value = (String) get.invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Throwable t) {
            return "";
        }
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        // Lower-casing makes the match case-insensitive, so a display string of "Flyme 8.0.5"
        // matches.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isColorOs() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    public static boolean isEmuiDevice() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.hw_emui_api_level"));
    }
}
