/*
 * Converts the SDK's watch-history reply into DramaWrap items and posts them to historyList. An
 * error posts an empty list. A null reply posts nothing and keeps the previous value.
 */
package com.zentania.fsldj.module.record

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.zentania.fsldj.data.bean.DramaWrap

class HistoryListCallback(val viewModel: HistoryViewModel) : IDJXService.IDJXCallback<Any?> {

    override fun onError(error: DJXError) {
        viewModel.historyList.postValue(emptyList())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        // This is an unchecked cast of the untyped SDK reply.
        val history = data as List<DJXDrama>?
        history?.let {
            val result = arrayListOf<DramaWrap>()
            for (drama in it) result.add(DramaWrap(drama))
            viewModel.historyList.postValue(result)
        }
    }
}
