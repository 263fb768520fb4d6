package ipc;

import android.os.IBinder;

/**
 * Turns a bound service's binder into its interface, then makes the one call wanted of it.
 */
public interface BinderCall {
    Object asInterface(IBinder binder);

    Object call(Object service);
}
