package monitor;

import java.util.ArrayList;
import java.util.List;

import looper.MessageTracker;

/**
 * The listeners that receive the main looper's lines through the one MessageTracker.
 */
public final class LooperObserver {
    public static boolean installed;
    public static MessageTracker tracker;
    public static final List<Object> listeners = new ArrayList<>();

    private LooperObserver() {
    }
}
