package monitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One main-looper message: what ran, how long (wall and CPU) and its state (0 finished,
 * 2 still running past the interval).
 */
public final class LooperEntry {
    public Object scene;
    public long duration;
    public long cpuDuration;
    public int state;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", String.valueOf(scene));
            json.put("duration", duration);
            json.put("cpu_duration", cpuDuration);
            json.put("state", state);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
