/*
 * Turns a host AdRequest into a KsScene and starts a native or config feed load through the SDK
 * load manager. The caller's function is wrapped in the matching listener, so loaded ads and
 * failures flow back to it. loadAdWithSlot does the parsing and sizing, then hands off to one of
 * the two static loaders.
 */
package app.ads2;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;
import java.util.function.Function;

import slot.AdRequest;

public final class AdRequestHelper {
    /**
     * When the SDK has no load manager yet, this does nothing and reports nothing to function.
     */
    public static void loadConfigFeedAd(KsScene scene, Function function) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (null != loadManager) {
            loadManager.loadConfigFeedAd(scene, new ConfigFeedAdCallback(function));
        }
    }

    public static void loadAdWithSlot(Context context, AdRequest adRequest, LoadCallback callback) {
        long codeId;
        try {
            // A code id that does not parse as a long, or any failure reading it, ends the request
            // with error 80001 before a scene is built.
            codeId = Long.valueOf(adRequest.getCodeId());
        } catch (Exception e) {
            callback.onError(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(codeId).adNum(adRequest.getAdCount());
        // Width is set only when there is a context. Screen width is the fallback, a nonzero
        // explicit width wins, and otherwise a nonzero view width in dp is converted to pixels;
        // for example, width 0 and view width 0 keep the screen width.
        if (context != null) {
            int swidth = SdkUtils.screenWidth(context);
            if (adRequest.getWidth() != 0) {
                swidth = adRequest.getWidth();
            } else if (adRequest.getViewWidth() != 0.0f) {
                swidth = (int) SdkUtils.dpToPx(context, adRequest.getViewWidth());
            }
            builder = builder.width(swidth);
        }
        // Express requests go to the config feed load and skip the rotate extra below.
        if (adRequest.isExpress()) {
            loadConfigFeedAd(builder.build(), callback.getFunction());
            return;
        }
        Map extraMap = adRequest.getExtraParams();
        if (extraMap != null) {
            Object obj = extraMap.get("ksEnableRotate");
            // The rotate flag is applied only when the extra is a Boolean. Any other value, or a
            // throw while building the extra data, leaves the scene without it.
            if (obj instanceof Boolean) {
                boolean booleanValue = (Boolean) obj;
                try {
                    NativeAdExtraData nativeAdExtraData = new NativeAdExtraData();
                    nativeAdExtraData.setEnableRotate(booleanValue);
                    builder.setNativeAdExtraData(nativeAdExtraData);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        loadNativeAd(builder.build(), callback.getFunction());
    }

    /**
     * Like loadConfigFeedAd, this silently does nothing when there is no load manager.
     */
    public static void loadNativeAd(KsScene scene, Function function) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (null != loadManager) {
            loadManager.loadNativeAd(scene, new NativeAdCallback(function));
        }
    }
}
