package deviceid;

import callback.OaidCallback;

/**
 * One vendor's OAID source that answers asynchronously.
 */
public interface OaidFetcher {
    void fetchOaid(OaidCallback callback);

    boolean isAvailable();
}
