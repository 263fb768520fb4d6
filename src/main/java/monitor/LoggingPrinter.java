package monitor;

import android.util.Printer;

import java.util.ArrayList;

/**
 * The main looper's message printer: passes each line to the printers that were there before it,
 * then to its listeners.
 */
public final class LoggingPrinter implements Printer {
    public ArrayList<Printer> printers;
    public ArrayList<Object> listeners;
    public boolean hasListeners;

    @Override
    public void println(String line) {
        for (Printer printer : printers) {
            printer.println(line);
        }
        if (hasListeners) {
            for (Object listener : listeners) {
                ((Printer) listener).println(line);
            }
        }
    }
}
