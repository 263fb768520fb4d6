/*
 * Loads native express or unified ads for a NativeAdManager, and AdTaskRunnable kind 0 picks
 * between them using request.isExpress. loadExpress uses the stored empty express listener and
 * passes the manager's token under server bidding. The static loadUnified builds a new
 * NoOpNativeUnifiedAdListener and never consults the manager. Both load the request's ad count and
 * set only positive video durations.
 */
package app.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import base.AdManager;
import manager.NativeAdManager;
import slot.AdRequest;

public final class NativeAdLoaderHelper {
    public final NativeExpressAD.NativeExpressADListener expressListener;
    public final NativeAdManager adManager;

    public NativeAdLoaderHelper(NativeAdManager adManager) {
        this.expressListener = new NoOpExpressAdListener();
        this.adManager = adManager;
    }

    public static void loadUnified(AdRequest request, Context context) {
        // The code id comes from the request, and no bidding token is passed here, whatever the
        // manager's bidding mode.
        NativeUnifiedAD unifiedAd = new NativeUnifiedAD(context, request.getCodeId(), new NoOpNativeUnifiedAdListener());
        int maxDuration = request.getMaxVideoDuration();
        int minDuration = request.getMinVideoDuration();
        if (minDuration > 0) {
            unifiedAd.setMinVideoDuration(minDuration);
        }
        if (maxDuration > 0) {
            unifiedAd.setMaxVideoDuration(maxDuration);
        }
        int count = request.getAdCount();
        unifiedAd.loadData(count);
    }

    public final void loadExpress(AdRequest request, Context context) {
        AdManager cfg = this.adManager;
        NativeExpressAD expressAd;
        if (cfg.isServerBidding()) {
            expressAd = new NativeExpressAD(context, toAdSize(request), request.getCodeId(), this.expressListener, cfg.getToken());
        } else {
            expressAd = new NativeExpressAD(context, toAdSize(request), request.getCodeId(), this.expressListener);
        }
        int maxDur = request.getMaxVideoDuration();
        int minDur = request.getMinVideoDuration();
        if (minDur > 0) {
            expressAd.setMinVideoDuration(minDur);
        }
        if (maxDur > 0) {
            expressAd.setMaxVideoDuration(maxDur);
        }
        // Any video option that is not a VideoOption, null included, is swapped for a default one.
        VideoOption videoOption = (VideoOption) (request.getVideoOption() instanceof VideoOption
                ? request.getVideoOption()
                : new VideoOption.Builder().build());
        expressAd.setVideoOption(videoOption);
        int adCount = request.getAdCount();
        expressAd.loadAD(adCount);
    }

    /**
     * A positive width gives (width truncated to int, -2); anything else keeps (-1, -2). For
     * example, width 0.0 gives (-1, -2).
     */
    public static ADSize toAdSize(AdRequest request) {
        ADSize adSize = new ADSize(-1, -2);
        float streamWidth = request.getViewWidth();
        if (streamWidth > 0.0f) {
            adSize = new ADSize((int) streamWidth, -2);
        }
        return adSize;
    }
}
