/*
 * Drives DJX episode unlocking for a DramaDetailFragment. Every unlock request is confirmed as an
 * ad unlock. When the SDK asks for a custom ad, it loads a reward video whose listener reports
 * back through the given callback.
 */
package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk

class DramaUnlockListener(
    private val fragment: DramaDetailFragment
) : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        unlockData: Map<String, Any>?
    ) {
        val info = DJXDramaUnlockInfo(
            drama.id,
            if (fragment.useLongAdInterval) fragment.pageSize else fragment.firstEpisodeIndex,
            DJXDramaUnlockMethod.METHOD_AD,
            false,
            null,
            false,
            DJXUnlockModeType.UNLOCKTYPE_DEFAULT
        )

        callback.onConfirm(info)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        unlockData: Map<String, Any>?
    ) {
    }

    override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        // Reset before loading, so RewardAdListener.onAdClose shows the failure tip unless
        // onRewardArrived marks a valid reward for this ad.
        fragment.adWatched = false
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        val adNative = TTAdSdk.getAdManager().createAdNative(fragment.requireContext())
        adNative.loadRewardVideoAd(adSlot, RewardAdLoadListener(fragment, callback))
    }
}
