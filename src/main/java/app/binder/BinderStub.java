package app.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    /**
     * A constant 0, shared by every subclass of this stub.
     */
    public static final int defaultCode = 0;
}
