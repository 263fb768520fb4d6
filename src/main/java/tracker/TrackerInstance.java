package tracker;

import logging.DefaultLogger;

/**
 * One analytics tracker: its app id, its logger and whether request headers are logged.
 */
public final class TrackerInstance {
    public final String appId;
    public final DefaultLogger logger = DefaultLogger.getInstance();
    public boolean logHeaders;

    public TrackerInstance(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
