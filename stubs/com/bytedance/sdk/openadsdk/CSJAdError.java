// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.CSJAdError), which can't be
// had here.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
