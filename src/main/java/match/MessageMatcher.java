package match;

import app.thread.QueuedMessage;

/**
 * Tells whether a pending entry carries a given Runnable. Kind 15 matches a QueuedMessage whose
 * message has that callback; any other kind matches the pending callback itself.
 */
public final class MessageMatcher {
    public final int kind;

    public MessageMatcher(int kind) {
        this.kind = kind;
    }

    public boolean matches(Object item, Runnable r) {
        switch (kind) {
            case 15:
                return item instanceof QueuedMessage && ((QueuedMessage) item).message.getCallback() == r;
            default:
                return item == r;
        }
    }
}
