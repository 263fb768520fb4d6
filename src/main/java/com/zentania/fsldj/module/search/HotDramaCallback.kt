/*
 * Delivers SDK recommendation results into hotDramas with postValue, which may be called off the
 * main thread.
 */
package com.zentania.fsldj.module.search

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class HotDramaCallback(private val viewModel: SearchViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        // Null data posts nothing, so the last list stays shown.
        data?.let {
            viewModel.hotDramas.postValue(it)
        }
    }

    override fun onError(error: DJXError) {
        viewModel.hotDramas.postValue(emptyList())
    }
}
