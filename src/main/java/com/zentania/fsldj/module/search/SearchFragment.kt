/*
 * Search screen: wires two RecyclerViews, hot dramas and search results, to the view model's
 * LiveData and to click handlers that open the detail screen. On view creation it requests the
 * recommended list, and performSearch requests results. Each SDK callback posts into the view
 * model, and the matching SearchListObserver fills the list and sets section visibility.
 */
package com.zentania.fsldj.module.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.misc.ServiceAdapter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.base.BaseListAdapter
import com.zentania.fsldj.R
import com.zentania.fsldj.databinding.FragmentSearchBinding
import com.zentania.fsldj.module.icp.FunctionObserver
import com.zentania.fsldj.module.icp.DramaListAdapter
import helper.Tips
import monitor.MultiAdapter

class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * viewModels creates the instance lazily on first viewModel access, scoped to this fragment.
     */
    private val viewModelLazy = viewModels<SearchViewModel>()

    override
    val viewModel: SearchViewModel
        get() = viewModelLazy.value

    fun performSearch() {
        // A null keyword counts as empty, so no request is sent without text.
        if ((viewModel.searchKeyword.value ?: "").isEmpty()) {
            Tips.showFragmentTip(this, "请输入搜索内容")
            return
        }
        // Results arrive asynchronously through SearchResultCallback into searchResults.
        DJXSdk.service().searchDrama(
            viewModel.searchKeyword.value,
            true,
            1,
            20,
            SearchResultCallback(viewModel)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        // 复用已有适配器，否则新建并绑定点击
        val rvHot = binding.rvHot
        val hotClick = DramaClickHandler(this, 1)
        // If the RecyclerView already holds an adapter, that adapter is kept as is and gets no new
        // click wiring.
        var hotAdapter = rvHot.adapter as BaseListAdapter?
        if (hotAdapter == null) {
            hotAdapter = DramaListAdapter(R.layout.item_search, 2)
            hotAdapter.itemClickListener = null
            hotAdapter.childClickIds = null
            hotAdapter.itemClickListener = MultiAdapter(hotClick, hotAdapter, 12)
            rvHot.adapter = hotAdapter
        }
        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel.hotDramas.observe(
            viewLifecycleOwner,
            FunctionObserver(1, SearchListObserver(hotAdapter, this, 1))
        )
        // Sent on each onViewCreated, after the observer above is attached.
        DJXSdk.service().requestAllDramaByRecommend(1, 9, HotDramaCallback(viewModel))

        val rvResult = binding.rvResult
        val resultClick = DramaClickHandler(this, 0)
        var resultAdapter = rvResult.adapter as BaseListAdapter?
        if (resultAdapter == null) {
            resultAdapter = DramaListAdapter(R.layout.item_search, 3)
            resultAdapter.itemClickListener = null
            resultAdapter.childClickIds = null
            resultAdapter.itemClickListener = ServiceAdapter(6, resultClick, resultAdapter)
            rvResult.adapter = resultAdapter
        }
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            FunctionObserver(1, SearchListObserver(resultAdapter, this, 0))
        )

        binding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
    }
}
