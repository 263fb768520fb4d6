/*
 * Receives each LogRecord that DefaultLogger.log builds after writing to logcat.
 */
package logging;

public interface LogListener {
    void onLog(LogRecord record);
}
