/*
 * Delivers Messages to a Handler on its own looper thread and buffers them until that thread has
 * created the handler. The constructor starts a MessageLooperThread, which assigns handler under
 * the shared lock. Until then, enqueueMessage stores each message with its absolute uptime, so any
 * delay counts from the enqueue call. removeCallbacks clears a Runnable from both pending queues
 * and from the live handler.
 */
package app.thread;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import match.MessageMatcher;

public final class MessageDispatcher {

    public final MessageLooperThread looperThread;
    public final ConcurrentLinkedQueue<QueuedMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    public static final MessageMatcher messageMatcher = new MessageMatcher(15);
    public static final MessageMatcher callbackMatcher = new MessageMatcher(16);
    public final ConcurrentLinkedQueue<Object> pendingCallbacks = new ConcurrentLinkedQueue<>();
    public final Object lock = new Object();
    public volatile Handler handler = null;

    public MessageDispatcher(final String name) {
        looperThread = new MessageLooperThread(this, name);
        looperThread.start();
    }

    public final boolean enqueueMessage(final Message message, final long delayMillis) {
        boolean success = false;

        // Negative delays become zero: at uptime 5000, a delay of -20 gives 5000 and a delay of
        // 300 gives 5300.
        long uptime = SystemClock.uptimeMillis() + (delayMillis < 0 ? 0 : delayMillis);
        if (handler == null) {
            // Re-checking under the lock the looper thread holds while setting handler means a
            // message is queued only while handler is still null; queuing always reports true.
            synchronized (lock) {
                if (handler == null) { // double check.
                    QueuedMessage qm = new QueuedMessage();
                    qm.message = message;
                    qm.uptime = uptime;
                    pendingMessages.add(qm);
                    return true;
                }
            }
        }
        success = handler.sendMessageAtTime(message, uptime);
        return success;
    }

    public final void removeCallbacks(Runnable r) {
        // Skips iteration when both queues are empty; the live handler is still cleared.
        if (!pendingMessages.isEmpty() || !pendingCallbacks.isEmpty()) { // Short-circuit.
            ConcurrentLinkedQueue<QueuedMessage> pendingList = this.pendingMessages;
            MessageMatcher matcher = messageMatcher;
            Iterator<QueuedMessage> iterator = pendingList.iterator();
            while (iterator.hasNext()) {
                if (matcher.matches(iterator.next(), r)) {
                    iterator.remove();
                }
            }

            ConcurrentLinkedQueue<Object> pendingCallbacks = this.pendingCallbacks;
            MessageMatcher callbackMatcher = MessageDispatcher.callbackMatcher;
            Iterator<Object> iterator1 = pendingCallbacks.iterator();
            while (iterator1.hasNext()) {
                if (callbackMatcher.matches(iterator1.next(), r)) {
                    iterator1.remove();
                }
            }
        }
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }
}
