// Stand-in for com.android.creator.IdsSupplier, the AIDL interface of the vendor OAID service
// "com.android.creator.IdsSupplier" as the OAID library Android_CN_OAID repackages it under repeackage.*
// (the library is served only by JitPack). Only the members the project's readers call. The proxy speaks the
// service's binder protocol: interface token com.android.creator.IdsSupplier, transaction codes in the AIDL
// declaration order.
package repeackage.com.android.creator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface IdsSupplier extends IInterface {
    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements IdsSupplier {
        public static final String DESCRIPTOR = "com.android.creator.IdsSupplier";
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static IdsSupplier asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdsSupplier) {
                return (IdsSupplier) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements IdsSupplier {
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
        }
    }
}
