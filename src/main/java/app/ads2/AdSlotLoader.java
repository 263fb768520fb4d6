/*
 * Loads a single ad for a slot whose id comes from the callback, choosing banner, config feed or
 * native by the request's ad and origin types. Results go to the callback's function through the
 * SDK listeners. loadAd runs its context and load manager checks before calling the static
 * loaders, which use the load manager directly.
 */
package app.ads2;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.function.Function;

import slot.AdRequest;

public final class AdSlotLoader {
    public final LoadCallback callback;

    /**
     * Set from the callback on each loadAd that passes the context and load manager checks; null
     * before that.
     */
    public Function function;

    public AdSlotLoader(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    /**
     * These three static loaders assume the SDK load manager is non-null; loadAd checks it first.
     */
    public static void loadBannerAd(KsScene scene, Function function) {
        KsAdSDK.getLoadManager().loadBannerAd(scene, new BannerAdCallback(function));
    }

    public static void loadConfigFeedAd(KsScene scene, Function function) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new ConfigFeedAdCallback(function));
    }

    public static void loadNativeAd(KsScene scene, Function function) {
        KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdCallback(function));
    }

    public final void loadAd(AdRequest adRequest, Context context) {
        if (context == null) {
            this.callback.onError(80001, "context is null or adSlotValueSet is null");
            return;
        }
        // Before the SDK has started there is no load manager; the load fails like DrawAdLoader's.
        if (KsAdSDK.getLoadManager() == null) {
            this.callback.onError(80001, "loadManager is null can not load ads");
            return;
        }

        this.function = this.callback.getFunction();

        long slotId;
        try {
            // The slot id is read from the callback, not from the request's code id, and a
            // non-numeric id ends with error 80001.
            slotId = Long.valueOf(this.callback.getSlotId());
        } catch (Exception e) {
            this.callback.onError(80001, "广告位id错误");
            return;
        }
        // Every load here asks for exactly one ad.
        KsScene build = new KsScene.Builder(slotId).adNum(1).build();
        // Any ad type other than 4 is loaded as a banner, whatever its origin type.
        if (adRequest.getAdType() != 4) {
            loadBannerAd(build, this.function);
            return;
        }

        switch (adRequest.getOriginType()) {
            case 1:
                float dpWidth = adRequest.getViewWidth();
                // Only a positive dp view width is applied, converted to pixels; zero or negative
                // leaves the scene's width as built.
                if (dpWidth > 0.0f) {
                    build.setWidth((int) SdkUtils.dpToPx(context, dpWidth));
                }
                loadConfigFeedAd(build, this.function);
                return;
            case 2:
                loadNativeAd(build, this.function);
                return;
            // Origin types other than 1 and 2 get error 80001 and start no load.
            default:
                this.callback.onError(80001, "广告类型错误");
        }
    }
}
