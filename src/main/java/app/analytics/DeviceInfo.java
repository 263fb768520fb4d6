/*
 * Pairs an InitConfig with a JSON header and reads three string fields from that header, each
 * getter giving "" when its key is absent.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * An analytics instance's config with the device header it sends.
 */
public final class DeviceInfo {
    public final InitConfig config;
    public final JSONObject header;

    public DeviceInfo(InitConfig config, JSONObject header) {
        this.config = config;
        this.header = header;
    }

    /**
     * A non-string value under the key comes back as its text form.
     */
    public String getSsid() {
        return header.optString("ssid", "");
    }

    public String getUuid() {
        return header.optString("user_unique_id", "");
    }

    public String getUuidType() {
        return header.optString("user_unique_id_type", "");
    }
}
