package logging;

/**
 * One line handed from the logger to its LogListener.
 */
public final class LogRecord {
    public final String message;
    public final Throwable throwable;

    public LogRecord(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }
}
