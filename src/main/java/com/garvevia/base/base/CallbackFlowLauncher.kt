/*
 * Builds a callbackFlow whose producer runs FetchAppsCoroutine's invoke for the activity.
 */
package com.garvevia.base.base

import kotlinx.coroutines.flow.callbackFlow

class CallbackFlowLauncher(private val activity: BaseLaunchActivity) {
    fun createFlow() = callbackFlow { with(FetchAppsCoroutine(activity)) { invoke() } }
}
