package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Listener for config feed loads from AdSlotLoader.loadConfigFeedAd2.
 */
public final class FeedAdCallback implements KsLoadManager.FeedAdListener {
}
