/*
 * Loads a reward video and shows it only after the ad is cached, wiring RewardInteractionListener
 * for tracking and the reward result. A load error reports false to the callback.
 */
package com.garvevia.ad.gromore

import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zentania.fsldj.module.home.ActionFunction
import config.AdConfigProvider
import util.ActivityContextUtil

internal class RewardLoadListener(
  private val callback: ActionFunction,
  private val container: LifecycleOwner,
  private val manager: GromoreAdManager
): TTAdNative.RewardVideoAdListener {
  override fun onError(code: Int, msg: String) {
    if (AdConfigProvider.adConfig.isShowAdn) {
      // Failure is not reported
    }
    // Invoking false on error gives the caller an answer even when no ad ever appears.
    callback.invoke(false)
  }

  /**
   * Showing waits for the cached callback below, so nothing happens on plain load.
   */
  override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

  override fun onRewardVideoCached() {}

  override fun onRewardVideoCached(ad: TTRewardVideoAd) {
    ad.setRewardAdInteractionListener(
      RewardInteractionListener(
        manager,
        ad,
        callback
      )
    )
    // The interaction listener is set just before this line so that the show and the reward are
    // both caught.
    ad.showRewardVideoAd(ActivityContextUtil.getActivity(container))
  }
}
