/*
 * HandlerThread that creates the owning dispatcher's handler on its own looper, posts a task bound
 * to the owner, then keeps looping.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import tasks.IndexedTask;

public final class MessageLooperThread extends HandlerThread {

    public final MessageDispatcher owner;

    public MessageLooperThread(final MessageDispatcher _owner, final String name) {
        super(name);
        owner = _owner;
    }

    @Override
    public final void onLooperPrepared() {
        super.onLooperPrepared();
        // Assigned under owner.lock, so the locked re-check in enqueueMessage sees either null or
        // the new handler.
        synchronized (owner.lock) {
            owner.handler = new Handler();
        }
        owner.handler.post(new IndexedTask(26, owner));
        // Keep the looper alive even if a message throws.
        for (;;) {
            try {
                Looper.loop();
            } catch (Throwable ignored) {
            }
        }
    }
}
