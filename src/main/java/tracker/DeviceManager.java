package tracker;

import android.os.Handler;

/**
 * The device-registration side of the tracker: its header registry and the handler that takes
 * pending-id messages (what 17: a map holding the OAID).
 */
public final class DeviceManager {
    public final DeviceRegistry registry;
    public final Handler handler;

    public DeviceManager(DeviceRegistry registry, Handler handler) {
        this.registry = registry;
        this.handler = handler;
    }
}
