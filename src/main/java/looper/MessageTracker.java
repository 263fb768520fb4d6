/*
 * Main-looper Printer that passes each line to the listeners LooperObserver holds at that moment.
 */
package looper;

import android.util.Printer;

import java.util.ArrayList;
import java.util.List;

import monitor.LooperObserver;

/**
 * Hands each main-looper line to the LooperObserver listeners.
 */
public final class MessageTracker implements Printer {
    @Override
    public void println(String line) {
        // Copying under the list's lock lets listeners run unlocked while others add or remove
        // entries.
        List<Object> listeners;
        synchronized (LooperObserver.listeners) {
            listeners = new ArrayList<>(LooperObserver.listeners);
        }
        for (Object listener : listeners) {
            ((Printer) listener).println(line);
        }
    }
}
