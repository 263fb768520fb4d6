package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Banner listener handed to the SDK by AdSlotLoader.loadBannerAd2.
 */
public final class BannerAdCallback implements KsLoadManager.BannerAdListener {
}
