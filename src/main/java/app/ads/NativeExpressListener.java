package app.ads;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Hands each loaded express ad to the host as its own NativeAdAdapter; a load with no ad is
 * reported as a failure.
 */
public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    public final AdLoader loader;

    public NativeExpressListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNoAD(AdError error) {
        loader.adManager.notifyLoadFail(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        for (NativeExpressADView ad : ads) {
            new NativeAdAdapter(loader.request, loader.function, ad, ad.getExtraInfo());
        }
    }
}
