package app.analytics;

/**
 * Reads, checks, refines and stores one cached device value.
 */
public interface ValueAccessor {
    Object read();

    boolean isValid(Object value);

    Object merge(Object chosen, Object defaultValue, CacheLayer next);

    boolean isSame(Object a, Object b);

    void write(Object value);
}
