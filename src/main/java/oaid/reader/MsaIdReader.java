/*
 * Reads the OAID from a bound MSA identifier service via its AIDL proxy, throwing OAIDException
 * when the proxy is null or when the service says it is not supported.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.bun.lib.MsaIdInterface;

/**
 * MSA移动服务接口读取
 */
public final class MsaIdReader implements OaidReader {

    @Override
    public String readOaid(IBinder service) throws RemoteException {

        MsaIdInterface proxy = MsaIdInterface.Stub.asInterface(service);
        if (proxy == null) {
            throw new OAIDException("MsaIdInterface is null");
        }
        if (!proxy.isSupported()) {
            throw new OAIDException("MsaIdInterface#isSupported return false");
        }
        return proxy.getOAID();
    }

}
