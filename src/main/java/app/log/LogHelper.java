/*
 * Holds a shared logger named after this class and a started flag, initially false.
 */
package app.log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogHelper {
    public static final Logger logger = Logger.getLogger(LogHelper.class.getName());
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
