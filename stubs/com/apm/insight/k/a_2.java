// Stand-in for the APM Insight SDK's report uploader (com.apm.insight.k.a_2, an R8 name), which is
// not served here; the crash server it talks to cannot be had. Only the members the project uses:
// a_6, the repeating upload task; b_3, the upload passes left; i, which looks for stored reports;
// e, whether any wait; l, one upload pass, which here only logs and drops what waits, since no
// server is reached.
package com.apm.insight.k;

import android.util.Log;

import java.io.File;

import oaid.reader.PeriodicTask;

public final class a_2 {
    public static PeriodicTask a_6 = new PeriodicTask(2);

    public static int b_3;

    private static File[] waiting = new File[0];

    private a_2() {
    }

    public static void i() {
        File[] files = reporting.ReportTask.reportDir().listFiles();
        waiting = files == null ? new File[0] : files;
    }

    public static boolean e() {
        return waiting.length > 0;
    }

    public static void l() {
        i();
        for (File report : waiting) {
            Log.i("APM", "no crash server here; dropping report " + report.getName());
            report.delete();
        }
        waiting = new File[0];
        b_3--;
    }
}
