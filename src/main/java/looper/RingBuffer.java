package looper;

import java.util.ArrayList;

/**
 * Keeps the last capacity items; the oldest goes when a new one comes.
 */
public final class RingBuffer {
    public ArrayList<Object> items;
    public int capacity;

    public synchronized void add(Object item) {
        if (items.size() >= capacity) {
            items.remove(0);
        }
        items.add(item);
    }

    public synchronized Iterable<Object> snapshot() {
        return new ArrayList<>(items);
    }
}
