// Stand-in for the APM Insight SDK's native crash bridge (com.apm.insight.nativecrash.NativeImpl),
// which is not served here and whose native library is not on this host. Only the members the
// project calls. No native code is loaded: n gives 0 ticks, f records whether native capture is
// wanted, B and x do nothing.
package com.apm.insight.nativecrash;

public final class NativeImpl {
    /** Whether native crash capture started (read by the crash counter). */
    public static boolean c_3;

    /** Whether native crash capture is wanted, as last set by f. */
    public static boolean enabled;

    private NativeImpl() {
    }

    /** CPU ticks the given thread has used. */
    public static long n(int threadId) {
        return 0L;
    }

    /** Turns native crash capture on or off. */
    public static void f(boolean enable) {
        enabled = enable;
    }

    public static void B() {
    }

    public static void x() {
    }
}
