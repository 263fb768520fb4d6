/*
 * Lazily builds one shared TaskScheduler on its own daemon handler thread, and answers whether the
 * device has a connected active network. getScheduler is synchronized, so racing first calls still
 * create a single thread and scheduler, and later calls return that same instance.
 */
package tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;

public final class TaskManager {
    private static TaskScheduler scheduler;

    private TaskManager() {
    }

    public static synchronized TaskScheduler getScheduler() {
        if (scheduler == null) {
            HandlerThread thread = new HandlerThread("apm-tasks");
            thread.setDaemon(true);
            thread.start();
            scheduler = new TaskScheduler(new Handler(thread.getLooper()));
        }
        return scheduler;
    }

    /**
     * Uploads run only while the device is online.
     */
    public static boolean shouldRun(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable t) {
            // Any failure, whether a null manager or a thrown SecurityException, is treated as
            // offline.
            return false;
        }
    }
}
