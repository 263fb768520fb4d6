/*
 * Process-wide registry of named hook listeners. register adds a listener under a name, and
 * dispatch calls that name's listeners in registration order. A name with no listeners is ignored.
 */
package hooks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Named hook points: dispatch hands the info object to every listener registered under the name.
 */
public final class Hooks {
    public interface Listener {
        void onHook(String name, Object info);
    }

    private static final Map<String, List<Listener>> LISTENERS = new ConcurrentHashMap<>();

    private Hooks() {
    }

    public static void register(String name, Listener listener) {
        // computeIfAbsent creates each name's list once, even under concurrent registration.
        // Registering the same listener twice makes it run twice per dispatch.
        LISTENERS.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static void dispatch(String name, Object info) {
        List<Listener> listeners = LISTENERS.get(name);
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onHook(name, info);
            }
        }
    }
}
