package monitor;

import android.content.Context;

import com.apm.insight.CrashType;

import java.io.File;

import crash.CrashParams;

/**
 * The crash monitor: completes a report with its type and time, and keeps the file its config is
 * stored in.
 */
public final class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();

    public Object storageFile;

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public static CrashManager getDefault() {
        Context context = com.apm.insight.g_2.a;
        if (INSTANCE.storageFile == null && context != null) {
            INSTANCE.storageFile = new File(context.getFilesDir(), "apminsight/config");
        }
        return INSTANCE;
    }

    public CrashParams assemble(CrashType type, CrashParams params) {
        params.put("crash_type", type.name());
        params.put("crash_time", System.currentTimeMillis());
        return params;
    }
}
