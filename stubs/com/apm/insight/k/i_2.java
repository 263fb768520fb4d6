// Stand-in for an APM Insight SDK hook (com.apm.insight.k.i_2, an R8 name) that runs before a
// custom crash is reported; not served here, and it has nothing to do without the SDK.
package com.apm.insight.k;

public final class i_2 {
    private i_2() {
    }

    public static void a() {
    }
}
