/*
 * Reads the advertising ID from a bound Google advertising-ID service through its AIDL proxy and
 * returns it as the OAID.
 */
package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

/**
 * 谷歌移动服务接口读取
 */
public final class GoogleIdReader implements OaidReader {

    @Override
    public String readOaid(IBinder service) throws RemoteException {

        IAdvertisingIdService proxy = IAdvertisingIdService.Stub.asInterface(service);
        // The result of this call is dropped; only getId's value is returned.
        proxy.isLimitAdTrackingEnabled(true);
        return proxy.getId();
    }

}
