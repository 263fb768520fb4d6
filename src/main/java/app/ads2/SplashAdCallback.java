package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Listener each SplashAdController passes to its splash screen load.
 */
public final class SplashAdCallback implements KsLoadManager.SplashScreenAdListener {
}
