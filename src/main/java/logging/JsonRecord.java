package logging;

import org.json.JSONObject;

/**
 * A log record that can be written out as JSON.
 */
public interface JsonRecord {
    JSONObject toJson();
}
