// Stand-in for the AppLog SDK's network-type holder (com.bytedance.bdtracker.t4 and its nested
// enum a), which is not served here. Only the member the project reads: the UNKNOWN constant
// with its int code.
package com.bytedance.bdtracker;

public final class t4 {
    public enum a {
        UNKNOWN(0);

        public final int a;

        a(int code) {
            this.a = code;
        }
    }
}
