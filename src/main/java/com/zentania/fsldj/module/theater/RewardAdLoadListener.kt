package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Loads the reward video that unlocks episodes of the detail page: once cached it is shown on the
 * fragment's activity with RewardAdListener; a load failure reports no reward to the DJX callback.
 */
class RewardAdLoadListener(
    private val fragment: DramaDetailFragment,
    private val callback: IDJXDramaUnlockListener.CustomAdCallback
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        callback.onRewardVerify(DJXRewardAdResult(false))
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        val activity = fragment.activity ?: return
        ad ?: return
        ad.setRewardAdInteractionListener(RewardAdListener(callback, ad, fragment))
        ad.showRewardVideoAd(activity)
    }
}
