/*
 * GDT SDK start listener: success is ignored, and failure only prints the exception's stack trace.
 */
package app.ads;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtStartListener implements GDTAdSdk.OnStartListener {

    @Override
    public void onStartSuccess() {

    }

    @Override
    public void onStartFailed(Exception e) {
        e.printStackTrace();
    }
}
