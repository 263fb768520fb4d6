/*
 * Shows the dramas of one category named in the fragment arguments. It binds itself and a
 * fragment-scoped view model to the layout and makes sure the list has an adapter. It observes the
 * view model's drama data into that adapter, then asks the SDK for the first page, passing the
 * same view model to the result callback.
 */
package com.zentania.fsldj.module.theater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.DJXSdk
import com.garvevia.base.base.BaseListAdapter
import com.garvevia.base.base.CallbackDispatcher
import com.zentania.fsldj.R
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.databinding.FragmentCategoryListBinding
import com.zentania.fsldj.module.icp.FunctionObserver
import com.zentania.fsldj.module.icp.DramaListAdapter
import dagger.hilt.android.AndroidEntryPoint
import monitor.MultiAdapter

@AndroidEntryPoint
class CategoryListFragment: Hilt_CategoryListFragment<FragmentCategoryListBinding>() {

    private val viewModel by viewModels<TheaterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // A missing bundle or key falls back to an empty category name, which is still sent in the
        // request.
        val categoryName = arguments?.getString("category") ?: ""
        val rvDrama = binding.rvDrama
        val onItemClick = CallbackDispatcher(2, this)
        // Reuse the adapter already attached to the list, if any
        var adapter = rvDrama.adapter as BaseListAdapter?
        if (adapter == null) {
            adapter = DramaListAdapter(R.layout.item_drama, 4)
            adapter.itemClickListener = null
            adapter.childClickIds = null
            adapter.itemClickListener = MultiAdapter(onItemClick, adapter, 13)
            rvDrama.adapter = adapter
        }
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.dramas.observe(viewLifecycleOwner, FunctionObserver(0, StateCallback(adapter, this, 4)))
        // First page, 30 dramas
        DJXSdk.service().requestDramaByCategory(categoryName, 1, 30, DramaListCallback(viewModel, categoryName))
    }
}
