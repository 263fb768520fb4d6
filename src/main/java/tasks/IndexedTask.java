package tasks;

import app.thread.MessageDispatcher;
import app.thread.QueuedMessage;

/**
 * A Runnable picked by kind. Kind 26 hands the messages a MessageDispatcher queued before its
 * handler existed to that handler, in the order they were queued, each at its own due time.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                MessageDispatcher owner = (MessageDispatcher) target;
                QueuedMessage queued;
                while ((queued = owner.pendingMessages.poll()) != null) {
                    owner.handler.sendMessageAtTime(queued.message, queued.uptime);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
