// Stand-in for com.zui.deviceidservice.IDeviceidInterface, the AIDL interface of the vendor OAID service
// "com.zui.deviceidservice.IDeviceidInterface" as the OAID library Android_CN_OAID repackages it under
// repeackage.* (the library is served only by JitPack). Only the members the project's readers call. The
// proxy speaks the service's binder protocol: interface token com.zui.deviceidservice.IDeviceidInterface,
// transaction codes in the AIDL declaration order.
package repeackage.com.zui.deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface IDeviceidInterface extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceidInterface {
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_isSupport = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static IDeviceidInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceidInterface) {
                return (IDeviceidInterface) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements IDeviceidInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOAID() throws RemoteException {
                return RemoteCalls.callString(remote, DESCRIPTOR, TRANSACTION_getOAID, null);
            }

            @Override
            public boolean isSupport() throws RemoteException {
                return RemoteCalls.callBoolean(remote, DESCRIPTOR, TRANSACTION_isSupport, null);
            }
        }
    }
}
