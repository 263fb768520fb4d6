package oaid;

import app.analytics.IdResult;

public final class HmsIdResult extends IdResult {
    /**
     * The version code of the HMS package that gave the id; 0 until a caller sets it.
     */
    public long hwIdVersionCode;
    public boolean isTrackLimited;

    public HmsIdResult() {
        super(0);
    }
}
