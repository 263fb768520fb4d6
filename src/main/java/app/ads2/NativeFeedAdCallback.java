package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Native-ad listener used by AdSlotLoader.loadNativeAd2.
 */
public final class NativeFeedAdCallback implements KsLoadManager.NativeAdListener {
}
