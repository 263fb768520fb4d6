/*
 * Builds a callbackFlow whose producer runs ShowPrivacyDialogCoroutine's invoke for the activity.
 */
package com.garvevia.base.base

import kotlinx.coroutines.flow.callbackFlow

class ConfigFlowLauncher(private val activity: BaseLaunchActivity) {
    fun createFlow() = callbackFlow { with(ShowPrivacyDialogCoroutine(activity)) { invoke() } }
}
