package app.ipc;

import android.os.IBinder;

/**
 * asBinder returns whatever is stored in binder, null if never set.
 */
public final class BinderProxy implements BinderInterface {
    public IBinder binder;
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
