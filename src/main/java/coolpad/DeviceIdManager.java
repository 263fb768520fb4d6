package coolpad;

import android.os.IInterface;

/**
 * The Coolpad device-id service (com.coolpad.deviceidsupport.IDeviceIdManager) as a binder
 * interface; the caller makes the calls itself over asBinder().
 */
public interface DeviceIdManager extends IInterface {
}
