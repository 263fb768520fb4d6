package app.ads;

import com.qq.e.ads.splash.SplashADZoomOutListener;

/**
 * Default zoom-out listener that GdtSplashAd passes to SplashAD; declares no members.
 */
public final class SplashZoomOutListener implements SplashADZoomOutListener {
}
