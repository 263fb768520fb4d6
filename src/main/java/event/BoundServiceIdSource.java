package event;

import android.content.Context;

import app.analytics.IdResult;

/**
 * An identifier source reached through a bound service, and whether that source is enabled.
 */
public interface BoundServiceIdSource {
    IdResult resolveWithLink(Context context);

    boolean isEnabled(Context context);
}
