/*
 * Publishes drama query results to the view model's dramas LiveData with postValue, which may be
 * called from any thread; an error publishes an empty list.
 */
package com.zentania.fsldj.module.icp

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class IcpQueryCallback(val viewModel: IcpViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onError(error: DJXError) {
        viewModel.dramas.postValue(emptyList())
    }

    override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
        // A null result posts nothing, so dramas keeps its previous value.
        val dramaList = result ?: return
        // Fill in the filing number for this drama
        dramaList.find { drama -> drama.id == 28051L }?.icpNumber = "(晋)网微剧备字(2025)第034号"
        viewModel.dramas.postValue(dramaList)
    }
}
