/*
 * IInterface wrapper whose asBinder returns the binder field, null until assigned.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public IBinder binder;
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
