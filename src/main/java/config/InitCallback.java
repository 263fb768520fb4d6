package config;

/** The host's listener for an ad network's SDK start; the host hands it in with the init call. */
public abstract class InitCallback {
    public boolean initSuccess;

    public abstract void onSuccess();

    public abstract void onFail(String message);

    public abstract void recordInitTime(long startMillis, long endMillis);

    public abstract void onComplete();
}
