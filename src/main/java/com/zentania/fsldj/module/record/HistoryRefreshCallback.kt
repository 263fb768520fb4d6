/*
 * After an SDK operation succeeds, this requests the watch history again and routes it through
 * HistoryListCallback into the fragment's view model. Failures do nothing, so the list keeps its
 * old contents.
 */
package com.zentania.fsldj.module.record

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

/**
 * 回调成功后，重新拉取历史记录列表
 */
class HistoryRefreshCallback(val fragment: HistoryFragment) : IDJXService.IDJXCallback<Any?> {

    override fun onSuccess(p0: Any?, p1: DJXOthers?) {
        DJXSdk.service().getDramaHistory(1, 99, HistoryListCallback(fragment.viewModel))
    }

    override fun onError(p0: DJXError) {
    }
}
