/*
 * Abstract Binder base that also implements IInterface, exposing a constant defaultCode of 0.
 */
package app.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
    public static final int defaultCode = 0;
}
