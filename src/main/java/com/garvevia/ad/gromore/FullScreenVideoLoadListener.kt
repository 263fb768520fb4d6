/*
 * Shows a full-screen video ad as soon as it loads. It first attaches
 * FullScreenVideoInteractionListener so the show gets tracked, then resolves the Activity from the
 * lifecycle owner to display it. Cache events are ignored, so showing does not wait for caching.
 */
package com.garvevia.ad.gromore

import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import config.AdConfigProvider
import util.ActivityContextUtil

internal class FullScreenVideoLoadListener(
  private val container: LifecycleOwner,
  private val manager: GromoreAdManager
): TTAdNative.FullScreenVideoAdListener {
  override fun onError(code: Int, msg: String) {
    if (AdConfigProvider.adConfig.isShowAdn) {
      // Failure is not reported
    }
  }

  override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
    // This must come before showFullScreenVideoAd, or the onAdShow tracking could be missed.
    ad.setFullScreenVideoAdInteractionListener(
      FullScreenVideoInteractionListener(
        manager,
        ad
      )
    )
    ad.showFullScreenVideoAd(ActivityContextUtil.getActivity(container))
  }
  override fun onFullScreenVideoCached() {}
  override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {}
}
