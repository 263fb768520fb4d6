package com.garvevia.base.base

import kotlinx.coroutines.flow.collect

/**
 * The first start, before consent: a test build's channel dialog, then the "apps" record (the agreement link
 * reads it), then the consent dialog, whose agree button goes on to the channel set-up.
 */
suspend fun PrivacyCoroutine(activity: BaseLaunchActivity) {
    TestChannelFlow(activity).createFlow().collect()
    CallbackFlowLauncher(activity).createFlow().collect()
    ConfigFlowLauncher(activity).createFlow().collect()
}
