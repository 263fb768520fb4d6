package pool;

/**
 * A reusable key/value entry handed back to its pool after use.
 */
public final class PooledRequest {
    public Object key;
    public Object value;
}
