/*
 * Reads the OAID from a bound ZUI device-ID service via its AIDL proxy; a null proxy, or a service
 * whose isSupport returns false, raises OAIDException instead of yielding a value.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.zui.deviceidservice.IDeviceidInterface;

/**
 * ZUI OAID移动服务接口读取
 */
public final class ZuiIdReader implements OaidReader {

    @Override
    public String readOaid(IBinder service) throws RemoteException {
        IDeviceidInterface proxy = IDeviceidInterface.Stub.asInterface(service);
        if (proxy == null) {
            throw new OAIDException("IDeviceidInterface is null");
        }
        if (!proxy.isSupport()) {
            throw new OAIDException("IDeviceidInterface#isSupport return false");
        }
        return proxy.getOAID();
    }

}
