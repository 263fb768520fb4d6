package logging;

import org.json.JSONObject;

/**
 * Gives an event as the JSON that is exported.
 */
public interface JsonProvider {
    JSONObject toEventJson();
}
