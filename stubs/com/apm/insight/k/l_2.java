// Stand-in for an APM Insight SDK job holder (com.apm.insight.k.l_2, an R8 name), which is not
// served here. Only the members the project calls: a() gives the holder, d() runs its job, which
// has nothing to do without the SDK.
package com.apm.insight.k;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 a() {
        return INSTANCE;
    }

    public void d() {
    }
}
