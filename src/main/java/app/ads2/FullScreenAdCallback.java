package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Listener each FullScreenAdController passes to its full-screen video load.
 */
public final class FullScreenAdCallback implements KsLoadManager.FullScreenVideoAdListener {
}
