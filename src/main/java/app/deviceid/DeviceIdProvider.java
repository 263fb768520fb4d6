/*
 * Contract for device identifier sources: an availability check plus a lookup returning IdResult.
 */
package app.deviceid;

import android.content.Context;

import app.analytics.IdResult;
import support.SupportCheck;

public interface DeviceIdProvider extends SupportCheck {
    IdResult getIdResult(Context context);

    boolean isSupported(Context context);
}
