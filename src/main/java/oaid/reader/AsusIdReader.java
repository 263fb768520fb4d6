/*
 * Turns a bound Asus identifier service binder into its AIDL proxy and returns the OAID it
 * reports, throwing OAIDException when no proxy results.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface;

/**
 * 华硕移动服务接口读取
 */
public final class AsusIdReader implements OaidReader {

    @Override
    public String readOaid(IBinder service) throws RemoteException {

        IDidAidlInterface proxy = IDidAidlInterface.Stub.asInterface(service);
        if (proxy == null) {
            throw new OAIDException("IDidAidlInterface is null");
        }
        // An unsupported service is treated as an error, not as an empty OAID.
        if (!proxy.isSupport()) {
            throw new OAIDException("IDidAidlInterface#isSupport return false");
        }
        return proxy.getOAID();
    }

}
