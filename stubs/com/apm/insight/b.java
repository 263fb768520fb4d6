// Stand-in for the APM Insight SDK's caught-error reporter (com.apm.insight.b, an R8 name), which
// is not served here. Only the members the project uses: the shared instance a, and a(Throwable),
// which hands the error to the project's ErrorLogger.
package com.apm.insight;

import app.core.ErrorLogger;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public static void a(Throwable t) {
        ErrorLogger.log("NPTH_CATCH", t);
    }
}
