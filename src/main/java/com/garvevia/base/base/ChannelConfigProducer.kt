/*
 * Shows ChannelConfigDialog and keeps the producer open until its channel is closed. The result
 * listener is registered before the dialog is shown and uses the key that ActionClickListener
 * posts when the dialog saves.
 */
package com.garvevia.base.base

import app.callback.MultiCallbackAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.channelConfigProducer(activity: BaseLaunchActivity) {
    val dialog = ChannelConfigDialog()
    // Registered with the activity as lifecycle owner, so it is removed when the activity is
    // destroyed.
    activity.supportFragmentManager.setFragmentResultListener(
        "ChannelConfigDialog",
        activity,
        MultiCallbackAdapter(4, this)
    )
    dialog.show(activity.supportFragmentManager, "ChannelConfigDialog")

    //到这里是不会结束的所以调用awaitClose
    awaitClose()
}
