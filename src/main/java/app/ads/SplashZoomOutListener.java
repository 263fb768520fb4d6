package app.ads;

import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import base.AdManager;
import bridge.BaseAdAdapter;

/**
 * Reports a splash load that gets no ad to the host, through the adapter's function.
 */
public final class SplashZoomOutListener implements SplashADZoomOutListener {
    public final BaseAdAdapter adapter;

    public SplashZoomOutListener(BaseAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoAD(AdError error) {
        AdManager.notifyLoadFail(adapter.function, error.getErrorCode(), error.getErrorMsg());
    }
}
