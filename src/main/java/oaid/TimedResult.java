package oaid;

import app.analytics.IdResult;

public final class TimedResult extends IdResult {
    /**
     * Defaults to 0, since nothing in this class assigns it.
     */
    public long durationMs;

    public TimedResult() {
        super(0);
    }
}
