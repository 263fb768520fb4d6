package timer;

import android.os.Handler;

import java.io.File;

import monitor.CrashManager;
import tracker.CommonUtils;

/**
 * Kind 0: re-reads the crash monitor's stored config every delay on the given handler.
 */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final long delayMs;
    public final Handler handler;

    public HandlerTask(int kind, long delayMs, Handler handler) {
        this.kind = kind;
        this.delayMs = delayMs;
        this.handler = handler;
    }

    /**
     * Loads the stored config value, when there is one, into the config holder.
     */
    public static void refresh() {
        Object file = CrashManager.getDefault().storageFile;
        if (file != null && ((File) file).exists()) {
            try {
                com.apm.insight.g_2.e().value = CommonUtils.readText(((File) file).getAbsolutePath());
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void run() {
        refresh();
        handler.postDelayed(this, delayMs);
    }
}
