/*
 * When clearing the history succeeds, this shows a tip through Tips and posts an empty list to
 * historyList. Errors are ignored and leave the list as it is.
 */
package com.zentania.fsldj.module.record

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import helper.Tips

class HistoryClearCallback(val viewModel: HistoryViewModel) : IDJXService.IDJXCallback<Any?> {

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        Tips.showTip(viewModel.app, "记录已清空")
        viewModel.historyList.postValue(emptyList())
    }

    override fun onError(error: DJXError) {
    }
}
