package crash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of one crash report, as JSON.
 */
public final class CrashParams {
    public JSONObject json = new JSONObject();

    public CrashParams put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
