/*
 * Keeps one broadcaster per aid string and relays each EventListener callback, with its arguments
 * unchanged, to every listener in its set. Listeners live in a public set that ignores duplicates.
 * Its copy-on-write iteration works on a snapshot, so adds or removes during a broadcast affect
 * only later broadcasts.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import events.EventListener;

/**
 * Broadcasts the event callback to the listeners.
 */
public final class EventBroadcaster implements EventListener {

    public static volatile ConcurrentHashMap<String, EventBroadcaster> instances = new ConcurrentHashMap<>();

    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Double-checked creation: the lock-free get serves ids that already exist, and the re-read
     * under the class lock stops two threads from creating separate instances for one new aid.
     */
    public static EventBroadcaster getInstance(final String aid) {
        EventBroadcaster eventBroadcaster = instances.get(aid);
        if (eventBroadcaster == null) {
            synchronized (EventBroadcaster.class) {
                eventBroadcaster = instances.get(aid);
                if (eventBroadcaster == null) {
                    eventBroadcaster = new EventBroadcaster();
                    instances.put(aid, eventBroadcaster);
                }
            }
        }
        return eventBroadcaster;
    }

    @Override
    public final void onEvent(final String category, final String label) {
        // A listener that throws stops delivery to the listeners after it.
        for (EventListener listener : listeners) {
            listener.onEvent(category, label);
        }
    }

    @Override
    public final void onEventExtra(final String category, final String tag, final String value) {
        for (EventListener listener : listeners) {
            listener.onEventExtra(category, tag, value);
        }
    }

    @Override
    public final void onRecordEvent(final boolean viaService, final String category, final String tag, final String label,
                                    final String actionName, final String actionType, final String data) {
        for (EventListener listener : listeners) {
            listener.onRecordEvent(viaService, category, tag, label, actionName, actionType, data);
        }
    }
}
