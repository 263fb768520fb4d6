/*
 * Merges one JSONObject into another and closes streams without throwing.
 */
package tracker;

import java.io.Closeable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerUtils {
    private TrackerUtils() {
    }

    /**
     * Puts every key of from into to, replacing keys to already has.
     */
    public static void copyJson(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // opt returns the stored value itself, so nested objects and arrays end up shared
                // between both objects. A key whose put fails is skipped, and the remaining keys
                // still copy.
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * A null argument is ignored, and any failure from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
