package oaid.reader;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * OAID 读取器
 */
public interface OaidReader {

    /**
     * 读取OAID
     *
     * @param service 服务
     * @return OAID
     * @throws RemoteException 移动服务异常
     */
    String readOaid(IBinder service) throws RemoteException;

}
