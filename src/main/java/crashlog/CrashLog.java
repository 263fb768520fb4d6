package crashlog;

import app.core.ErrorLogger;

/**
 * Logs an error the crash monitor caught and carried on from.
 */
public final class CrashLog {
    private CrashLog() {
    }

    public static void logError(String tag, Throwable t) {
        ErrorLogger.log(tag, t);
    }
}
