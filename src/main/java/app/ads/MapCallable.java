/*
 * Callable that passes its stored map to GdtSdkManager.processParams and returns the result; the
 * manager argument is not kept.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MapCallable  implements Callable {

    public final Map params;

    public MapCallable(GdtSdkManager gdtSdkManager, Map params) {
        this.params = params;
    }

    @Override
    public Object call() {
        return GdtSdkManager.processParams(params);
    }
}
