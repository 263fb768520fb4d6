// Stand-in for the AppLog analytics SDK's connection to the HeyTap OpenID service
// (openid.OpenIdConnection), which can't be had here. It is the ServiceConnection that DeviceIdentity's
// OUID constructor keeps in host: once the service is bound it puts the service's binder, in a
// BinderHolder, into the identity's lockFile, where getOuid reads it, and wakes whoever waits on the
// identity's fileChannel lock object.
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.binder.BinderHolder;
import app.core.DeviceIdentity;

public final class OpenIdConnection implements ServiceConnection {
    public final DeviceIdentity identity;

    public OpenIdConnection(DeviceIdentity identity) {
        this.identity = identity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BinderHolder holder = new BinderHolder();
        holder.binder = service;
        synchronized (identity.fileChannel) {
            identity.lockFile = holder;
            identity.fileChannel.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        identity.lockFile = null;
    }
}
