// Stand-in for com.google.android.gms.ads.identifier.internal.IAdvertisingIdService, the AIDL interface of
// the vendor OAID service "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService" as the OAID
// library Android_CN_OAID repackages it under repeackage.* (the library is served only by JitPack). Only the
// members the project's readers call. The proxy speaks the service's binder protocol: interface token
// com.google.android.gms.ads.identifier.internal.IAdvertisingIdService, transaction codes in the AIDL
// declaration order.
package repeackage.com.google.android.gms.ads.identifier.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import repeackage.RemoteCalls;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean limited) throws RemoteException;

    abstract class Stub extends Binder implements IAdvertisingIdService {
        public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
        public static final int TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_isLimitAdTrackingEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;

        public static IAdvertisingIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAdvertisingIdService) {
                return (IAdvertisingIdService) local;
            }
            return new Proxy(obj);
        }

        static final class Proxy implements IAdvertisingIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                return RemoteCalls.callString(remote, DESCRIPTOR, TRANSACTION_getId, null);
            }

            @Override
            public boolean isLimitAdTrackingEnabled(boolean limited) throws RemoteException {
                return RemoteCalls.callBoolean(remote, DESCRIPTOR, TRANSACTION_isLimitAdTrackingEnabled, Boolean.valueOf(limited));
            }
        }
    }
}
