package timing;

/**
 * Receives the clock callbacks that TimeEventBroadcaster fans out.
 */
public interface TimeListener {
    void onTick(long nowMs);

    void onSync(long nowMs);
}
