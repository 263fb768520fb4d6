/*
 * Reports eCPM to the manager when a full-screen video ad is shown; the other interaction events
 * take no action.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

internal class FullScreenVideoInteractionListener(
  private val manager: GromoreAdManager,
  private val ad: TTFullScreenVideoAd
): TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
  override fun onAdShow() {
    manager.trackShowEcpm(ad.mediationManager)
  }

  override fun onAdVideoBarClick() {}
  override fun onAdClose() {}
  override fun onVideoComplete() {}
  override fun onSkippedVideo() {}
}
