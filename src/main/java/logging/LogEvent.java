package logging;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An SDK health metric (for example a database error), logged as a JSON event.
 */
public interface LogEvent {
    int getErrorCode();

    String getCategory();

    String getEventName();

    List<String> getExtraKeys();

    List<String> getCleanFields();

    void fillErrorInfo(JSONObject json) throws JSONException;

    Object getVersion();

    JSONObject toJson();

    /**
     * The metric's category, name, error code and version, with its error info.
     */
    static JSONObject buildJson(LogEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("metrics_category", event.getCategory());
            json.put("metrics_name", event.getEventName());
            json.put("err_code", event.getErrorCode());
            json.put("version", event.getVersion());
            event.fillErrorInfo(json);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
