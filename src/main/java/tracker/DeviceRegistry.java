package tracker;

import org.json.JSONObject;

/**
 * Holds the device-registration header (ids such as "oaid" once they are known).
 */
public interface DeviceRegistry {
    JSONObject getHeader();
}
