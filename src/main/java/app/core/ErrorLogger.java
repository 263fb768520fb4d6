package app.core;

import com.apm.applog.ILogger;

/**
 * Helper class to implement error log.
 */
public abstract class ErrorLogger {
    /**
     * The first digit of 10065 is '1', which is below '4', so this is always 10065.
     */
    public static int sdkVersion = (String.valueOf(10065).charAt(0) < '4') ? 10065 : 10009664;

    public static boolean enabled;

    public static ILogger logger;

    public static void log(final String msg, final Throwable t) {
        // Messages are dropped while no logger is set.
        if (logger != null) {
            logger.log(msg, t);
        }
    }

    public static void logError(final Throwable t) {
        log("U SHALL NOT PASS!", t);
    }
}
