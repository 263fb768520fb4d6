package tracker;

/**
 * Encrypts a request body before it is sent.
 */
public interface Encryptor {
    byte[] encrypt(String body);
}
