package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder base for IInterface implementations; defaultCode is fixed at zero.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public static final int defaultCode = 0;
}
