package app.analytics;

import android.content.SharedPreferences;

/**
 * An analytics instance's config, its stored settings and the events the server blocks.
 */
public final class ConfigManager {
    private final InitConfig config;
    public final SharedPreferences prefs;
    public Object blockedEvents;

    public ConfigManager(InitConfig config, SharedPreferences prefs) {
        this.config = config;
        this.prefs = prefs;
    }

    public InitConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("analytics is not initialized");
        }
        return config;
    }
}
