package net;

/**
 * What an analytics HTTP sender works with: the tracker instance that owns it (app id, logger)
 * and the body encryptor.
 */
public final class NetClient {
    public final Object trackerInstance;
    public final Object encryptor;

    public NetClient(Object trackerInstance, Object encryptor) {
        this.trackerInstance = trackerInstance;
        this.encryptor = encryptor;
    }
}
