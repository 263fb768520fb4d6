package app.analytics;

import android.text.TextUtils;

import java.io.Closeable;
import java.util.Arrays;
import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean stringEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * An id is valid when it is not empty and not only zeros.
     */
    public static boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !id.matches("0+");
    }

    /**
     * The fields a metric event is grouped by when it carries no error message.
     */
    public static List<String> defaultCleanFields() {
        return Arrays.asList("metrics_category", "metrics_name");
    }
}
