// Stand-in for com.bun.lib.MsaIdInterface, the AIDL interface of the vendor OAID service
// "com.bun.lib.MsaIdInterface" as the OAID library Android_CN_OAID repackages it under repeackage.* (the
// library is served only by JitPack). Only the members the project's readers call. The proxy speaks the
// service's binder protocol: interface token com.bun.lib.MsaIdInterface, transaction codes in the AIDL
// declaration order.
package repeackage.com.bun.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface MsaIdInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements MsaIdInterface {
        public static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
        public static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static MsaIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MsaIdInterface) {
                return (MsaIdInterface) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements MsaIdInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                return RemoteCalls.callBoolean(remote, DESCRIPTOR, TRANSACTION_isSupported, null);
            }

            @Override
            public String getOAID() throws RemoteException {
                return RemoteCalls.callString(remote, DESCRIPTOR, TRANSACTION_getOAID, null);
            }
        }
    }
}
