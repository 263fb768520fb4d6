package oaidcall;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from a bound vendor service; the same role as oaid.reader.OaidReader.
 */
public interface RemoteOaidCall {
    String callRemote(IBinder binder) throws RemoteException;
}
