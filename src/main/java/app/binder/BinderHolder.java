/*
 * Adapts a stored IBinder to IInterface; asBinder returns the public field, null until assigned.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
