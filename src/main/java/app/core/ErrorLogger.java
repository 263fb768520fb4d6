/*
 * Passes a message and throwable to the static ILogger if one is set, otherwise drops them;
 * logError supplies a fixed message.
 */
package app.core;

import com.apm.applog.ILogger;

/**
 * Helper class to implement error log.
 */
public abstract class ErrorLogger {
    public static int sdkVersion = 10065;

    public static boolean enabled;

    public static ILogger logger;

    public static void log(final String msg, final Throwable t) {
        if (logger != null) {
            logger.log(msg, t);
        }
    }

    public static void logError(final Throwable t) {
        log("U SHALL NOT PASS!", t);
    }
}
