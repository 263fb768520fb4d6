/*
 * Adds the error shortcuts and the shared instance on top of LogService.log.
 */
package logging;

/**
 * The internal logger; getInstance gives the one DefaultLogger.
 */
public interface Logger extends LogService {
    int LEVEL_ERROR = 1;

    static Logger getInstance() {
        return DefaultLogger.getInstance();
    }

    /**
     * The null message formats as empty text, so args are ignored.
     */
    default void error(Throwable t, Object... args) {
        log(LEVEL_ERROR, null, t, args);
    }

    default void error(int level, String msg, Throwable t) {
        log(level, msg, t);
    }
}
