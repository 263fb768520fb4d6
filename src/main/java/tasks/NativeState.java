package tasks;

/**
 * Whether native crash capture has been started.
 */
public final class NativeState {
    public static volatile boolean enabled;

    private NativeState() {
    }
}
