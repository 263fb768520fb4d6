// Stand-in for Umeng's crash SDK (com.umeng.umcrash.UMCrash), which can't be had here: it keeps the one setting
// the app makes.
package com.umeng.umcrash;

public class UMCrash {
    private static boolean killProcessAfterCrash = true;

    public static void enableKillProcessAfterCrash(boolean enable) {
        killProcessAfterCrash = enable;
    }
}
