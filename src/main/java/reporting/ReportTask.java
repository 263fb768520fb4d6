/*
 * Runnable that writes one JSON report as its own file in apminsight/reports, named from its kind
 * and the write time.
 */
package reporting;

import android.content.Context;

import java.io.File;

import tracker.CommonUtils;

/**
 * Stores one report (kind 4: a custom crash) in the report folder, where the uploader takes it.
 */
public final class ReportTask implements Runnable {
    public final int kind;
    public final org.json.JSONObject json;

    public ReportTask(int kind, org.json.JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    public static File reportDir() {
        Context context = com.apm.insight.g_2.a;
        return new File(context.getFilesDir(), "apminsight/reports");
    }

    @Override
    public void run() {
        try {
            // Kind 4 written at millisecond 1234 becomes 4_1234.json. Any failure, including one
            // inside reportDir, is logged and swallowed.
            CommonUtils.writeText(new File(reportDir(), kind + "_" + System.currentTimeMillis() + ".json"), json.toString(), false);
        } catch (Throwable t) {
            crashlog.CrashLog.logError("NPTH_CATCH", t);
        }
    }
}
