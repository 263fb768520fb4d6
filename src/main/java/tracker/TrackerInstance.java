package tracker;

import logging.DefaultLogger;
import logging.LoggerImpl;

/**
 * One analytics tracker: its app id, its logger and whether request headers are logged.
 */
public final class TrackerInstance {
    public final String appId;
    public final DefaultLogger logger = LoggerImpl.getInstance();
    public boolean logHeaders;

    public TrackerInstance(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
