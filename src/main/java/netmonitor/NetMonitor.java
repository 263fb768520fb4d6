package netmonitor;

import android.os.SystemClock;

import java.net.URL;

import logging.Logger;

/**
 * Reports each finished request of an app: its host and path, status and how long it took.
 */
public final class NetMonitor {
    private NetMonitor() {
    }

    public static void report(String appId, URL url, long startElapsedRealtime, int code, String message) {
        long took = SystemClock.elapsedRealtime() - startElapsedRealtime;
        Logger.getInstance().log(11, "net monitor app {} {}{} code {} ({}) in {} ms", null,
                appId, url.getHost(), url.getPath(), code, message, took);
    }
}
