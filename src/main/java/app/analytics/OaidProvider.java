package app.analytics;

import android.content.Context;

import app.deviceid.DeviceIdProvider;

/**
 * The Meizu OAID source: the result read from its content provider (null when absent), and whether
 * the device supports it; a DeviceIdProvider under the member name queryMeizuOaid.
 */
public interface OaidProvider extends DeviceIdProvider {
    IdResult queryMeizuOaid(Context context);

    @Override
    default IdResult getIdResult(Context context) {
        return queryMeizuOaid(context);
    }
}
