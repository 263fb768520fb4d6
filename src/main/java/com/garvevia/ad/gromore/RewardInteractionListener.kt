/*
 * Tracks eCPM when a reward video is shown and passes the reward result to the caller's callback.
 * All other playback events are ignored.
 */
package com.garvevia.ad.gromore

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zentania.fsldj.module.home.ActionFunction

internal class RewardInteractionListener(
  private val manager: GromoreAdManager,
  private val ad: TTRewardVideoAd,
  private val callback: ActionFunction
): TTRewardVideoAd.RewardAdInteractionListener {
  override fun onAdShow() {
    manager.trackShowEcpm(ad.mediationManager)
  }

  override fun onAdVideoBarClick() {}
  override fun onAdClose() {}
  override fun onVideoComplete() {}
  override fun onVideoError() {}
  /**
   * The verification result delivered here is not forwarded, so the callback depends on
   * onRewardArrived alone.
   */
  override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {}
  override fun onSkippedVideo() {}

  override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extra: Bundle?) {
    // Closing or skipping never invokes the callback, so a caller hears nothing here unless a
    // reward arrives.
    callback.invoke(rewardVerify)
  }
}
