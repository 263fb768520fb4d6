package app.ads2;

import android.view.View;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.function.Function;

import base.AdManager;

/**
 * Banner listener handed to the SDK by AdSlotLoader.loadBannerAd. Hands each loaded ad to the
 * host's function as a NativeAdAdapter; an error is reported to it as a failed load.
 */
public final class BannerAdCallback implements KsLoadManager.BannerAdListener {
    public final Function function;

    public BannerAdCallback(Function function) {
        this.function = function;
    }

    @Override
    public void onError(int code, String msg) {
        AdManager.notifyLoadFail(function, code, msg);
    }

    @Override
    public void onBannerAdLoad(List<View> ads) {
        SdkUtils.handBack(function, ads);
    }
}
