/*
 * Chooses the launch flow by packaged channel, running channelConfigProducer only on "test"
 * builds.
 */
package com.garvevia.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/**
 * 测试渠道
 */
class TestChannelFlow(private val activity: BaseLaunchActivity) {
    /**
     * Other channels get flowOf(1), which emits 1 once and completes.
     */
    fun createFlow() = when (UMUtils.getChannelByXML(activity.application)) {
        "test" -> callbackFlow<Int> { channelConfigProducer(activity) }
        else -> flowOf(1)
    }

}
