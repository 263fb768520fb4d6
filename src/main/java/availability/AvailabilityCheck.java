package availability;

import android.content.Context;

import app.analytics.IdResult;

/**
 * An OAID source read from a content provider: the result (null when the provider is absent), and
 * whether the provider is there.
 */
public interface AvailabilityCheck {
    IdResult queryOaid(Context context);

    boolean isAvailable(Context context);
}
