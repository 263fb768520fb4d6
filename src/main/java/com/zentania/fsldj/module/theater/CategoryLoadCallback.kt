/*
 * Fills a CategoryViewModel's category list from a DJX callback, ends its loading state and only
 * then calls the deferred provider. A null result leaves the list empty. An error shows a tip,
 * keeps the old list and skips the provider.
 */
package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.garvevia.base.base.DeferredProvider
import helper.Tips

class CategoryLoadCallback(private val viewModel: CategoryViewModel,private val onCategoryLoaded: DeferredProvider) : IDJXService.IDJXCallback<List<Any>> {

    override fun onSuccess(data: List<Any>?, others: DJXOthers?) {
        viewModel.categories.clear()
        data?.let {
            viewModel.categories.addAll(it)
        }
        viewModel.setLoading(false)
        onCategoryLoaded.invoke()
    }

    override fun onError(error: DJXError) {
        Tips.showTip(viewModel.app, "短剧分类获取失败")
        viewModel.setLoading(false)
    }

}
