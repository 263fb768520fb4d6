/*
 * Posts, delays and cancels Runnables on one Handler's thread. remove cancels every pending post
 * of that exact Runnable instance.
 */
package tasks;

import android.os.Handler;

/**
 * Runs the crash monitor's tasks on its own thread.
 */
public final class TaskScheduler {
    public final Handler handler;

    public TaskScheduler(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
