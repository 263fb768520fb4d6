package monitor;

import android.content.Context;

import java.io.File;

/**
 * Counts native crash starts in a file, so native capture can be switched off after repeats.
 */
public final class CrashCounter {
    public final Context context;
    public int crashCount;
    public long lastUptime;
    public boolean started;

    public CrashCounter(Context context) {
        this.context = context;
    }

    public File getCountFile() {
        return new File(context.getFilesDir(), "apminsight/native_crash_count");
    }
}
