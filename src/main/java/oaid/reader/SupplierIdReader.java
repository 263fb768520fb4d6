/*
 * Reads the OAID from a bound IdsSupplier service via its AIDL proxy; only a null proxy is treated
 * as an error, and the returned value is passed on unchecked.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.android.creator.IdsSupplier;

/**
 * OAID Server移动服务接口读取
 */
public final class SupplierIdReader implements OaidReader {

    @Override
    public String readOaid(IBinder service) throws RemoteException {

        IdsSupplier proxy = IdsSupplier.Stub.asInterface(service);
        if (proxy == null) {
            throw new OAIDException("IdsSupplier is null");
        }
        return proxy.getOAID();
    }

}
