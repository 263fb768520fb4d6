package availability;

import android.content.Context;

/**
 * A value worked out from a context, such as whether an id source is present.
 */
public interface ContextQuery {
    Object query(Context context);
}
