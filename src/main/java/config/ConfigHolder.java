package config;

/**
 * The crash monitor's current config value.
 */
public final class ConfigHolder {
    public volatile String value;
}
