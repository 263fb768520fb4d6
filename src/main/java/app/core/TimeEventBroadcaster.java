/*
 * Lazily creates a single shared instance that relays each onTick and onSync timestamp to every
 * listener in its copy-on-write set.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

import timing.TimeListener;

/**
 * Broadcasts the time callbacks to the listeners.
 */
public final class TimeEventBroadcaster implements TimeListener {

    public static volatile TimeEventBroadcaster instance;

    public final CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * The volatile field lets the unlocked check see a fully built instance, and the locked
     * re-check ensures only one instance is ever created.
     */
    public static TimeEventBroadcaster getInstance() {
        if (instance == null) {
            synchronized (TimeEventBroadcaster.class) {
                if (instance == null) {
                    instance = new TimeEventBroadcaster();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onTick(long nowMs) {
        for (TimeListener listener : listeners) {
            listener.onTick(nowMs);
        }
    }

    @Override
    public final void onSync(long nowMs) {
        for (TimeListener listener : listeners) {
            listener.onSync(nowMs);
        }
    }
}
