package callback;

/**
 * Receives the outcome of one OAID read: the id, or the error that ended the read.
 */
public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
