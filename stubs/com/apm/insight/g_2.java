// Stand-in for the APM Insight SDK's global state holder (com.apm.insight.g_2, an R8 name), which
// is not served here. Only the members the project reads: the application context, the
// looper-monitor switch (off unless a host sets it) and the crash config holder.
package com.apm.insight;

import android.content.Context;

import config.ConfigHolder;

public final class g_2 {
    public static Context a;

    public static boolean q;

    private static final ConfigHolder CONFIG = new ConfigHolder();

    private g_2() {
    }

    public static ConfigHolder e() {
        return CONFIG;
    }
}
