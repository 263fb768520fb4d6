// Stand-in for the AppLog analytics SDK's owner of its data-file lock (files.LockManager), which can't
// be had here. Only the member DeviceIdentity calls: the quiet close, which is the SDK's own
// (app.analytics.CommonUtils).
package files;

import java.io.Closeable;

import app.analytics.CommonUtils;

public final class LockManager {
    public void closeQuietly(Closeable closeable) {
        CommonUtils.closeQuietly(closeable);
    }
}
