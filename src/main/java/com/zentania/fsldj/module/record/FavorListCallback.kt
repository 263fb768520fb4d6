/*
 * Converts the SDK's favorite-drama reply into DramaWrap items and posts them to the view model's
 * favorList. A failure posts an empty list so observers still get a value.
 */
package com.zentania.fsldj.module.record

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.zentania.fsldj.data.bean.DramaWrap

class FavorListCallback(val viewModel: FavorViewModel) : IDJXService.IDJXCallback<Any?> {

    override fun onError(error: DJXError) {
        viewModel.favorList.postValue(arrayListOf())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        // This is an unchecked cast. A null reply skips the post and leaves favorList unchanged.
        val drama = data as List<DJXDrama>?
        drama?.apply {
            val result = arrayListOf<DramaWrap>()
            for (d in drama) result.add(DramaWrap(d))
            viewModel.favorList.postValue(result.toMutableList())
        }
    }
}
