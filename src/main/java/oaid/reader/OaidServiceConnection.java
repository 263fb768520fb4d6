/*
 * Binds to a vendor identifier service and reads the OAID once the service connects.
 * bindOaidService builds a connection holding the application context, callback and reader, then
 * binds with auto-create. onServiceConnected hands the binder to the reader, then either stores a
 * non-empty result in OaidHolder and reports it, or clears OaidHolder and reports the error. Each
 * connection is one-shot: it unbinds itself after that single read, whether the read worked or
 * not.
 */
package oaid.reader;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.util.Objects;

import deviceid.OaidHolder;

import callback.OaidCallback;

/**
 * OAID服务绑定
 *
 */
public final class OaidServiceConnection implements ServiceConnection {

    /**
     * The application context does the binding and unbinding, so the binding is not tied to a
     * shorter-lived component's context.
     */
    public final Context appContext;
    public final OaidCallback callback;
    public final OaidReader reader;

    public OaidServiceConnection(Context context, OaidCallback callback, OaidReader reader) {
        if(context instanceof Application){
            appContext = context;
        }else {
            appContext = context.getApplicationContext();
        }
        this.callback = callback;
        this.reader = reader;
    }

    /**
     * 绑定服务
     *
     * @param context  上下文
     * @param service  服务Intent
     * @param callback 回调接口
     * @param reader   服务读取器
     */
    public static void bindOaidService(Context context, Intent service, OaidCallback callback, OaidReader reader) {
        OaidServiceConnection connection = new OaidServiceConnection(context, callback,reader);
        try {
            // A true result only means the bind request was accepted; the OAID reaches the
            // callback later, from onServiceConnected.
            if (connection.appContext.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
                Objects.toString(service);
            } else {
                // A refused bind is still unbound, then throws, so it ends in the same empty OAID
                // as any other binding error.
                connection.appContext.unbindService(connection);
                throw new OAIDException("Service binding failed");
            }
        } catch (Exception e) {
            OaidHolder.oaid = "";
            callback.onOAIDGetError(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        name.getClassName();
        try {
            String oaid = reader.readOaid(service);
            // An empty or null OAID is turned into an exception, so it takes the same
            // clear-and-report path as a failed read.
            if (oaid != null && oaid.length() > 0) {
                OaidHolder.oaid = oaid;
                callback.onOAIDGetComplete(oaid);
            } else {
                throw new OAIDException("OAID/AAID acquire failed");
            }
        } catch (Exception e) {
            // 读取失败时置空
            OaidHolder.oaid = "";
            callback.onOAIDGetError(e);
        } finally {
            try {
                appContext.unbindService(this);
                name.getClassName();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        name.getClassName();
    }

}
