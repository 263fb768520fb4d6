package cache;

/**
 * Reads, checks, refines and stores one cached device string (the client udid).
 */
public interface ValueHandler {
    String getClientUdid();

    boolean isValidKey(Object value);

    String process(Object value, String key, ValueTransformer transformer);

    boolean equalStrings(Object a, Object b);

    void storeClientUdid(Object value);
}
