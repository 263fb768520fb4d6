package events;

/**
 * Receives the analytics events that EventBroadcaster fans out.
 */
public interface EventListener {
    void onEvent(String category, String label);

    void onEventExtra(String category, String tag, String value);

    void onRecordEvent(boolean viaService, String category, String tag, String label, String actionName,
                       String actionType, String data);
}
