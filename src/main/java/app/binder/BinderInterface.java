package app.binder;

import android.os.IInterface;

/**
 * A binder interface: android.os.IInterface under the name the holder and stub here give it.
 */
public interface BinderInterface extends IInterface {
}
