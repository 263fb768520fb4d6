package supplier;

import android.content.Context;

import app.analytics.IdResult;
import app.deviceid.DeviceIdProvider;

/**
 * An OAID source that answers at once; the same role as DeviceIdProvider, under the member name
 * getOaid.
 */
public interface OaidSupplier extends DeviceIdProvider {
    IdResult getOaid(Context context);

    @Override
    default IdResult getIdResult(Context context) {
        return getOaid(context);
    }
}
