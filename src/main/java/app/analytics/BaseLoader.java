/*
 * Abstract base for a loader that names itself and fills a JSON header in doLoad; two flags, fixed
 * at construction, are left for callers to read.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds one group of fields to the analytics header.
 */
public abstract class BaseLoader {
    public final boolean allowOverride;
    public final boolean allowNull;

    public BaseLoader(boolean allowOverride, boolean allowNull) {
        this.allowOverride = allowOverride;
        this.allowNull = allowNull;
    }

    public abstract String getName();

    public abstract boolean doLoad(JSONObject header) throws JSONException;
}
