package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Makes a JCA engine for an algorithm name.
 */
public interface EngineFactory {
    Object createEngine(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
