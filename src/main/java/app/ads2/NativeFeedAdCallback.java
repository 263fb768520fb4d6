package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * A native-ad listener with no handling of its own; the loads use NativeAdCallback.
 */
public final class NativeFeedAdCallback implements KsLoadManager.NativeAdListener {
}
