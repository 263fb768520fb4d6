package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import base.AdManager;
import bridge.BaseAdAdapter;

/**
 * Reports an interstitial or full-screen video load that gets no ad to the host, through the
 * adapter's function.
 */
public final class InterstitialListener implements UnifiedInterstitialADListener {
    public final BaseAdAdapter adapter;

    public InterstitialListener(BaseAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoAD(AdError error) {
        AdManager.notifyLoadFail(adapter.function, error.getErrorCode(), error.getErrorMsg());
    }
}
