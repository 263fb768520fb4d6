package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Hands each loaded self-rendered ad to the host as its own NativeAdAdapter; a load with no ad is
 * reported as a failure.
 */
public final class NativeUnifiedListener implements NativeADUnifiedListener {
    public final AdLoader loader;

    public NativeUnifiedListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNoAD(AdError error) {
        loader.adManager.notifyLoadFail(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        for (NativeUnifiedADData ad : ads) {
            new NativeAdAdapter(loader.request, loader.function, ad, ad.getExtraInfo());
        }
    }
}
