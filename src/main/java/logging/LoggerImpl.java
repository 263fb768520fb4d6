package logging;

/**
 * The name the OAID readers use for the logger; the same single instance as DefaultLogger.
 */
public class LoggerImpl extends DefaultLogger {
    public static LoggerImpl getInstance() {
        return (LoggerImpl) DefaultLogger.getInstance();
    }
}
