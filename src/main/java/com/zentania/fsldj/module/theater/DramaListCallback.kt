/*
 * Publishes a drama request's result to TheaterViewModel.dramas through postValue, which may be
 * called from any thread. Null data posts null, and an error posts an empty list rather than
 * keeping the old value.
 */
package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class DramaListCallback(
    private val viewModel: TheaterViewModel,
    title: String
) : IDJXService.IDJXCallback<List<DJXDrama>> {

    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        viewModel.dramas.value?.clear()
        viewModel.dramas.postValue(data?.toMutableList())
    }

    override fun onError(error: DJXError) {
        viewModel.dramas.postValue(emptyList<DJXDrama>().toMutableList())
    }
}
