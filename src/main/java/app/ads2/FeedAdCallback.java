package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * A config-feed listener with no handling of its own; the loads use ConfigFeedAdCallback.
 */
public final class FeedAdCallback implements KsLoadManager.FeedAdListener {
}
