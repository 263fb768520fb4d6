/*
 * Pairs a Message with the absolute uptime it is to be sent at.
 */
package app.thread;

import android.os.Message;

public final class QueuedMessage {

    public Message message;
    public long uptime;
}
