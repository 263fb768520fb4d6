/*
 * Shows the watch history. The view model's historyList feeds a DramaListAdapter through
 * FunctionObserver and StateCallback. Each resume asks the SDK for the history again through
 * HistoryListCallback.
 */
package com.zentania.fsldj.module.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.DJXSdk
import com.garvevia.base.base.BaseListAdapter
import com.zentania.fsldj.R
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.databinding.FragmentHistoryBinding
import com.zentania.fsldj.module.icp.FunctionObserver
import com.zentania.fsldj.module.icp.DramaListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.misc.ServiceAdapter

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding, HistoryViewModel>() {

    /**
     * viewModels() scopes HistoryViewModel to this fragment, and the overriding viewModel property
     * returns that same instance to the base class.
     */
    val viewModelLazy by viewModels<HistoryViewModel>()

    override val viewModel: HistoryViewModel
        get() = viewModelLazy

    override fun onResume() {
        super.onResume()
        // 回到页面且 SDK 已启动时，刷新历史记录列表
        if (DJXSdk.isStartSuccess()) {
            // Uses the same arguments as HistoryRefreshCallback. The result arrives later through
            // postValue, not before onResume returns.
            DJXSdk.service().getDramaHistory(1, 99, HistoryListCallback(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val rvHistory = binding.rvHistory
        val itemLayout = R.layout.item_history
        val clickIds = mutableListOf<Number>(R.id.iv_favor)
        // The click handler and clickIds are built on every call but are only used when a new
        // adapter is made.
        val clickHandler = ServiceAdapter(5, this)
        // 仅在尚未设置适配器时创建
        var adapter = rvHistory.adapter as BaseListAdapter?
        if (adapter == null) {
            adapter = DramaListAdapter(itemLayout, 1)
            adapter.itemClickListener = clickHandler
            adapter.childClickIds = clickIds
            rvHistory.adapter = adapter
        }
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again on each onViewCreated.
        viewModel.historyList.observe(viewLifecycleOwner, FunctionObserver(0, StateCallback(adapter, this, 3)))
    }
}
