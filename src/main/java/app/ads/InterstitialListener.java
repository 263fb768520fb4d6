package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

/**
 * Declares no members, so it adds no handling beyond the interface.
 */
public final class InterstitialListener implements UnifiedInterstitialADListener {
}
