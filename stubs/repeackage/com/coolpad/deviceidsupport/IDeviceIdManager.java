// Stand-in for com.coolpad.deviceidsupport.IDeviceIdManager, the AIDL interface of the vendor OAID service
// "com.coolpad.deviceidsupport.IDeviceIdManager" as the OAID library Android_CN_OAID repackages it under
// repeackage.* (the library is served only by JitPack). Only the members the project's readers call. The
// proxy speaks the service's binder protocol: interface token com.coolpad.deviceidsupport.IDeviceIdManager,
// transaction codes in the AIDL declaration order.
package repeackage.com.coolpad.deviceidsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface IDeviceIdManager extends IInterface {
    String getOAID(String str) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdManager {
        public static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 1;

        public static IDeviceIdManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdManager) {
                return (IDeviceIdManager) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements IDeviceIdManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOAID(String str) throws RemoteException {
                return RemoteCalls.callString(remote, DESCRIPTOR, TRANSACTION_getOAID, str);
            }
        }
    }
}
