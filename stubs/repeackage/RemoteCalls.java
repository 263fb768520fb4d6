// Part of the stand-in for the repackaged AIDL interfaces (repeackage.*) of the OAID library
// Android_CN_OAID (served only by JitPack). The proxy side of one AIDL call, shared by the interfaces'
// proxies: interface token, arguments, transact, remote exception, result, as AIDL-generated code does.
package repeackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCalls {
    private RemoteCalls() {
    }

    /** Calls method code on remote; arg is written as a String, or as an int when it is a Boolean. */
    public static String callString(IBinder remote, String descriptor, int code, Object arg) throws RemoteException {
        return (String) call(remote, descriptor, code, arg, true);
    }

    public static boolean callBoolean(IBinder remote, String descriptor, int code, Object arg) throws RemoteException {
        return (Boolean) call(remote, descriptor, code, arg, false);
    }

    private static Object call(IBinder remote, String descriptor, int code, Object arg, boolean readsString)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (arg instanceof Boolean) {
                data.writeInt((Boolean) arg ? 1 : 0);
            } else if (arg != null) {
                data.writeString((String) arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return readsString ? reply.readString() : Boolean.valueOf(reply.readInt() != 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
