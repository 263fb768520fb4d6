// Stand-in for the APM Insight SDK's caught-error reporter (com.apm.insight.b, an R8 name), which
// is not served here. Only the member the project uses: a(Throwable), which hands the error to the
// project's ErrorLogger.
package com.apm.insight;

import app.core.ErrorLogger;

public final class b {
    private b() {
    }

    public static void a(Throwable t) {
        ErrorLogger.log("NPTH_CATCH", t);
    }
}
