package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Listener for config feed loads from AdRequestHelper.loadConfigFeedAd.
 */
public final class ConfigFeedAdCallback implements KsLoadManager.FeedAdListener {
}
