package coolpad;

import android.os.IBinder;

/**
 * The Coolpad device-id service in another process, reached through its binder.
 */
public final class DeviceIdManagerProxy implements DeviceIdManager {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
