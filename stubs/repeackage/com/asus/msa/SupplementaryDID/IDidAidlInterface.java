// Stand-in for com.asus.msa.SupplementaryDID.IDidAidlInterface, the AIDL interface of the vendor OAID
// service "com.asus.msa.SupplementaryDID.IDidAidlInterface" as the OAID library Android_CN_OAID repackages
// it under repeackage.* (the library is served only by JitPack). Only the members the project's readers
// call. The proxy speaks the service's binder protocol: interface token
// com.asus.msa.SupplementaryDID.IDidAidlInterface, transaction codes in the AIDL declaration order.
package repeackage.com.asus.msa.SupplementaryDID;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface IDidAidlInterface extends IInterface {
    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements IDidAidlInterface {
        public static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
        public static final int TRANSACTION_isSupport = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static IDidAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDidAidlInterface) {
                return (IDidAidlInterface) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements IDidAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupport() throws RemoteException {
                return RemoteCalls.callBoolean(remote, DESCRIPTOR, TRANSACTION_isSupport, null);
            }

            @Override
            public String getOAID() throws RemoteException {
                return RemoteCalls.callString(remote, DESCRIPTOR, TRANSACTION_getOAID, null);
            }
        }
    }
}
