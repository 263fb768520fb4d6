/*
 * Relays a shown reward video's events to the DJX custom ad callback. Showing the ad reports the
 * mediation eCPM. When the reward arrives, its validity is passed on and recorded in the fragment.
 * Closing without a valid reward shows a failure tip.
 */
package com.zentania.fsldj.module.theater

import android.os.Bundle
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import helper.Tips

class RewardAdListener(
    private val callback: IDJXDramaUnlockListener.CustomAdCallback,
    private val ttRewardVideoAd: TTRewardVideoAd,
    private val fragment: DramaDetailFragment
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        val bestEcpm = ttRewardVideoAd.mediationManager.showEcpm
        // With no eCPM object, ?. yields null and the callback receives the string "null".
        callback.onShow(bestEcpm?.ecpm.toString())
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        if (!fragment.adWatched) {
            Tips.showFragmentTip(fragment, "短剧解锁失败")
        }
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        // Stored so that onAdClose can tell whether the reward was granted.
        fragment.adWatched = isRewardValid
        val result = DJXRewardAdResult(isRewardValid)
        callback.onRewardVerify(result)
    }

    override fun onSkippedVideo() {
    }
}
