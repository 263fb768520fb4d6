/*
 * Reads duration under the key DramaDetailLauncher writes. A missing or null entry gives 0.
 */
package com.zentania.fsldj.module.theater

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.zentania.fsldj.module.base.LoadingViewModel

class DramaDetailViewModel(savedStateHandle: SavedStateHandle, app: Application) :
    LoadingViewModel(app) {

    val duration: Int = savedStateHandle.get<Int>("duration") ?: 0


}
