/*
 * Lists the user's favourited items. Each time the fragment resumes and the DJX SDK has started,
 * it requests the favourite list with a FavorListCallback holding the view model. Changes to the
 * view model's favorList reach the adapter through StateCallback.
 */
package com.zentania.fsldj.module.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.DJXSdk
import com.zentania.fsldj.R
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.databinding.FragmentFavorBinding
import com.zentania.fsldj.module.icp.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint
import monitor.MultiAdapter

@AndroidEntryPoint
class FavorFragment : Hilt_FavorFragment<FragmentFavorBinding, FavorViewModel>() {

    override val viewModel: FavorViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        if (DJXSdk.isStartSuccess()) {
            // Requests page 1 with a size of 99, so at most 99 favourites are asked for.
            DJXSdk.service().getFavorList(1, 99, FavorListCallback(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            page = this@FavorFragment
            viewModel = this@FavorFragment.viewModel
        }

        val adapter = FavorListAdapter().apply {
            // Only taps on iv_favor inside an item reach the MultiAdapter listener.
            clickIds = mutableListOf(R.id.iv_favor)
            clickListener = MultiAdapter(11, this@FavorFragment)
        }
        binding.rvFavor.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
        // if the fragment lives on.
        viewModel.favorList.observe(
            viewLifecycleOwner,
            FunctionObserver(0, StateCallback(adapter, this, 2))
        )
    }
}
