/*
 * Callable that returns GdtSdkManager.getSdkInfo() when it runs.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class GdtSdkInfoCallable implements Callable {

    @Override
    public Object call() {
        return GdtSdkManager.getSdkInfo();
    }
}
