package logging;

/**
 * The analytics SDK's internal log sink: level, message, error and format arguments.
 */
public interface LogService {
    void log(int level, String msg, Throwable t, Object... args);
}
