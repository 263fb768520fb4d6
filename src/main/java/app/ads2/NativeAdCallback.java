package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Native-ad listener used by AdRequestHelper.loadNativeAd.
 */
public final class NativeAdCallback implements KsLoadManager.NativeAdListener {
}
