package app.ipc;

import android.os.Binder;

/**
 * Binder base for BinderInterface implementations; defaultCode is fixed at zero.
 */
public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int defaultCode = 0;
}
