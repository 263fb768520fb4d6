/*
 * Supplies a JSON object of debug details on request.
 */
package app.analytics;

import org.json.JSONObject;

public interface DebugInfoProvider {
    JSONObject buildDebugInfo();
}
