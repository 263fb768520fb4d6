package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Listener RewardVideoAdController passes to every reward video load.
 */
public final class RewardVideoCallback implements KsLoadManager.RewardVideoAdListener {
}
