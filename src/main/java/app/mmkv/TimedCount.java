package app.mmkv;

/**
 * Plain mutable pair of an integer count and a long timestamp.
 */
public final class TimedCount {
    public int count;
    public long timestamp;
}
