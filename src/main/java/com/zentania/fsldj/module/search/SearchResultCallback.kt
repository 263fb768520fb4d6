/*
 * Delivers SDK search results into searchResults with postValue, where SearchListObserver mode 0
 * shows them.
 */
package com.zentania.fsldj.module.search

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class SearchResultCallback(private val viewModel: SearchViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        data?.let {
            viewModel.searchResults.postValue(it)
        }
    }

    /**
     * A failure posts an empty list, so the result area shows tvSearchEmpty instead of keeping old
     * results.
     */
    override fun onError(error: DJXError) {
        viewModel.searchResults.postValue(emptyList())
    }
}
