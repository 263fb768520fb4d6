/*
 * IdResult built with argument 0, adding a public long time field.
 */
package app.deviceid;

import app.analytics.IdResult;

public final class TimedResult extends IdResult {
    public long time;

    public TimedResult() {
        super(0);
    }
}
