// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.comm.managers.status.SDKStatus (the SDK can't be
// had here). Its version names the stand-in.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
