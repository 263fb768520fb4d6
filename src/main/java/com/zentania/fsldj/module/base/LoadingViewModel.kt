/*
 * Holds a boolean loading flag that setLoading writes and fragments read through the read-only
 * loading flow to show or hide a dialog.
 */
package com.zentania.fsldj.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class LoadingViewModel(app: Application) : AndroidViewModel(app) {

    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        // StateFlow drops equal values, so setting the same state twice emits nothing.
        loadingState.value = isLoading
    }

}
