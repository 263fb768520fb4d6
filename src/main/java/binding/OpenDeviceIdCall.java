package binding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import ipc.BinderCall;

/**
 * The HMS open device id service (com.uodis.opendevice.aidl.OpenDeviceIdentifierService): getOaid
 * (transaction 1) and isOaidTrackLimited (transaction 2), answered as a Pair of the OAID and the
 * track-limit flag.
 */
public final class OpenDeviceIdCall implements BinderCall {
    private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    @Override
    public Object asInterface(IBinder binder) {
        return binder;
    }

    @Override
    public Object call(Object service) {
        IBinder binder = (IBinder) service;
        try {
            String oaid = (String) transact(binder, 1);
            return new Pair<>(oaid, (Boolean) transact(binder, 2));
        } catch (RemoteException e) {
            return null;
        }
    }

    // Transaction 1 answers a String, transaction 2 a boolean.
    private static Object transact(IBinder binder, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return code == 1 ? reply.readString() : Boolean.valueOf(reply.readInt() != 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
