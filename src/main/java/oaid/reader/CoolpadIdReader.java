/*
 * Reads the OAID from a bound Coolpad identifier service, asking for the ID that belongs to the
 * app's own package, which is taken from the held ContextHolder.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

import common.ContextHolder;

/**
 * 酷派移动服务接口读取
 */
public final class CoolpadIdReader implements OaidReader {

    public final ContextHolder context;

    public CoolpadIdReader(ContextHolder context) {
        this.context = context;
    }

    @Override
    public String readOaid(IBinder service) throws RemoteException {

        IDeviceIdManager proxy = IDeviceIdManager.Stub.asInterface(service);
        if (proxy == null) {
            throw new OAIDException("IDeviceIdManager is null");
        }
        // The holder and its appContext must be non-null here, because the package name is read
        // from them on each call.
        return proxy.getOAID(context.appContext.getPackageName());
    }

}
