package app.ads;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import base.AdManager;
import bridge.BaseAdAdapter;

/**
 * Reports a banner load that gets no ad to the host, through the adapter's function.
 */
public final class BannerListener implements UnifiedBannerADListener {
    public final BaseAdAdapter adapter;

    public BannerListener(BaseAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoAD(AdError error) {
        AdManager.notifyLoadFail(adapter.function, error.getErrorCode(), error.getErrorMsg());
    }
}
