/*
 * Loads a banner or a native ad on behalf of a BannerAdManager. load stores the request, the
 * manager's function and the async flag, then routes by ad type. Type 4 takes the native path:
 * originType 1 builds a NativeExpressAD and originType 2 a NativeUnifiedAD, each with the
 * application context and the listeners built in the constructor. Any other type hands off to a
 * new BannerAdAdapter. loadExpress and loadUnified read the request field that load sets, so
 * calling them before load leaves request null.
 */
package app.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.function.Function;

import base.AdManager;
import manager.BannerAdManager;
import slot.AdRequest;

public final class AdLoader {
    public final BannerAdManager adManager;
    public AdRequest request;
    /**
     * Copied from adManager.function on each load and handed to the BannerAdAdapter.
     */
    public Function function;
    /**
     * Computed per request by GdtAdUtils.isAsyncEnabled. BannerAdAdapter reads it to decide
     * whether banner calls go through AdTaskExecutor.
     */
    public boolean asyncEnabled;
    public final NativeExpressAD.NativeExpressADListener expressListener;

    public final NativeADUnifiedListener unifiedListener;

    public AdLoader(BannerAdManager adManager) {
        // Both listeners are built with a reference to this loader, and the same instances are
        // reused for every express or unified load.
        this.expressListener = new NativeExpressListener(this);
        this.unifiedListener = new NativeUnifiedListener(this);
        this.adManager = adManager;
    }

    public static BannerAdManager getAdManager(AdLoader loader) {
        return loader.adManager;
    }

    public static boolean isAsyncEnabled(AdLoader loader) {
        return loader.asyncEnabled;
    }

    public final void load(AdRequest request, Context context) {
        this.request = request;
        this.function = adManager.function;
        this.asyncEnabled = GdtAdUtils.isAsyncEnabled(adManager, request);
        int type = request.getAdType();
        int originType;
        // Example: type 4 with originType 3 loads nothing and reports failure 80001 to the
        // manager.
        if (type == 4) {
            originType = request.getOriginType();
            if (originType == 1) {
                this.loadExpress(context.getApplicationContext());
            } else if (originType == 2) {
                this.loadUnified(context.getApplicationContext());
            } else {
                this.adManager.notifyLoadFail(80001, "originType is mismatch");
            }
        } else {
            new BannerAdAdapter(this, request, function).loadBanner(context);
        }
    }

    public final void loadExpress(Context context) {
        AdManager cfg = this.adManager;
        NativeExpressAD nativeAd;
        // Under server bidding, the manager's token goes in as the extra constructor argument;
        // otherwise the four-argument form is used.
        if (cfg.isServerBidding()) {
            nativeAd = new NativeExpressAD(context, toAdSize(this.request), cfg.getCodeId(), this.expressListener, cfg.getToken());
        } else {
            nativeAd = new NativeExpressAD(context, toAdSize(this.request), cfg.getCodeId(), this.expressListener);
        }

        // A duration is applied only when it is positive, so 0 or a negative value skips that
        // setter.
        int maxVideoDuration = request.getMaxVideoDuration();
        int minVideoDuration = request.getMinVideoDuration();
        if (minVideoDuration > 0) {
            nativeAd.setMinVideoDuration(minVideoDuration);
        }

        if (maxVideoDuration > 0) {
            nativeAd.setMaxVideoDuration(maxVideoDuration);
        }

        // A video option of any other type, null included, is replaced with a freshly built
        // default VideoOption.
        nativeAd.setVideoOption((VideoOption) (this.request.getVideoOption() instanceof VideoOption ? this.request.getVideoOption() : (new com.qq.e.ads.cfg.VideoOption.Builder()).build()));
        // Requests one express ad, whatever the request's ad count.
        nativeAd.loadAD(1);
    }

    public final void loadUnified(Context context) {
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

        // The unified path also asks for a single ad, and sets no video option.
        int adCount = 1;
        nativeAd.loadData(adCount);
    }

    /**
     * Picks the express size from the request's view size. Example: width 320 and height 50 with
     * auto height off gives (320, 50). Auto height on, or height 0, gives (320, -2). Width 0 or
     * below gives the default (-1, -2). The int casts truncate, so 320.9 becomes 320.
     */
    public static ADSize toAdSize(AdRequest request) {
        int width = -1;
        int height = -2;
        ADSize defaultSize = new ADSize(width, height);
        float streamWidth = request.getViewWidth();
        float streamHeight = request.getViewHeight();
        if (streamWidth > 0) {
            boolean autoHeight = GdtAdUtils.isAutoHeight(request);
            if (!autoHeight && streamHeight != 0) {
                return new ADSize((int) streamWidth, (int) streamHeight);
            }
            return new ADSize((int) streamWidth, height);
        }
        return defaultSize;
    }
}
