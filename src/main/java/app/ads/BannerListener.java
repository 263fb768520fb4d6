package app.ads;

import com.qq.e.ads.banner2.UnifiedBannerADListener;

/**
 * Declares no members, so it adds no handling beyond the interface.
 */
public final class BannerListener implements UnifiedBannerADListener {
}
