/*
 * Loads native express or unified ads for a NativeAdManager. ExpressLoadTask picks between the two
 * methods using request.isExpress. Both methods take the manager's token under server bidding,
 * apply only positive video durations, and load as many ads as the request's ad count. Their
 * listeners are the empty NoOpExpressAdListenerAlt and NoOpNativeUnifiedAdListenerAlt, so this
 * class does not handle load results.
 */
package app.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import base.AdManager;
import manager.NativeAdManager;
import slot.AdRequest;

public final class ExpressAdLoader {
    public final NativeExpressAD.NativeExpressADListener expressListener;
    public final NativeADUnifiedListener unifiedListener;
    public final NativeAdManager adManager;

    public ExpressAdLoader(NativeAdManager adManager) {
        this.expressListener = new NoOpExpressAdListenerAlt();
        this.unifiedListener = new NoOpNativeUnifiedAdListenerAlt();
        this.adManager = adManager;
    }

    public final void loadExpressAd(AdRequest request, Context context) {
        AdManager cfg = this.adManager;
        NativeExpressAD nativeAd;
        if (cfg.isServerBidding()) {
            // The express path takes the code id from the request, while loadUnifiedAd takes it
            // from the manager.
            nativeAd = new NativeExpressAD(context, toAdSize(request), request.getCodeId(), this.expressListener, cfg.getToken());
        } else {
            nativeAd = new NativeExpressAD(context, toAdSize(request), request.getCodeId(), this.expressListener);
        }

        int maxVideoDuration = request.getMaxVideoDuration();
        int minVideoDuration = request.getMinVideoDuration();
        if (minVideoDuration > 0) {
            nativeAd.setMinVideoDuration(minVideoDuration);
        }

        if (maxVideoDuration > 0) {
            nativeAd.setMaxVideoDuration(maxVideoDuration);
        }

        // A video option that is null or not a VideoOption becomes a default-built VideoOption.
        nativeAd.setVideoOption((VideoOption) (request.getVideoOption() instanceof VideoOption ? request.getVideoOption() : (new com.qq.e.ads.cfg.VideoOption.Builder()).build()));
        int count = request.getAdCount();
        nativeAd.loadAD(count);
    }

    public final void loadUnifiedAd(AdRequest request, Context context) {
        AdManager cfg = this.adManager;
        NativeUnifiedAD nativeAd;
        if (cfg.isServerBidding()) {
            nativeAd = new NativeUnifiedAD(context, cfg.getCodeId(), this.unifiedListener, cfg.getToken());
        } else {
            nativeAd = new NativeUnifiedAD(context, cfg.getCodeId(), this.unifiedListener);
        }

        int maxVideoDuration = request.getMaxVideoDuration();
        int minVideoDuration = request.getMinVideoDuration();
        if (minVideoDuration > 0) {
            nativeAd.setMinVideoDuration(minVideoDuration);
        }

        if (maxVideoDuration > 0) {
            nativeAd.setMaxVideoDuration(maxVideoDuration);
        }

        int count = request.getAdCount();
        nativeAd.loadData(count);
    }

    /**
     * Uses the width only. A positive view width gives (width, -2), truncated to int, so 300.5
     * gives (300, -2); otherwise the result is (-1, -2). Unlike AdLoader.toAdSize, the view height
     * is never read.
     */
    public static ADSize toAdSize(AdRequest request) {
        int width = -1;
        int height = -2;
        ADSize defaultSize = new ADSize(width, height);
        float streamWidth = request.getViewWidth();
        if (streamWidth > 0) {
            return new ADSize((int) streamWidth, height);
        }
        return defaultSize;
    }
}
