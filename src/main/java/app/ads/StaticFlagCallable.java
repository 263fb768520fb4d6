/*
 * Callable that returns GdtSdkManager.getStaticFlag() to whatever runs it.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class StaticFlagCallable implements Callable {

    @Override
    public Object call() {
        return GdtSdkManager.getStaticFlag();
    }
}
