package com.zentania.fsldj.module.icp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.zentania.fsldj.R
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.databinding.FragmentIcpDramaBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The theater tab of the review build: the dramas of IcpViewModel's id list with their ICP filing
 * numbers, or the empty notice.
 */
@AndroidEntryPoint
class IcpDramaFragment : Hilt_IcpDramaFragment<FragmentIcpDramaBinding, IcpViewModel>() {

    override val viewModel: IcpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DramaListAdapter(R.layout.item_icp_drama, 0)
        view.findViewById<RecyclerView>(R.id.rvDrama)?.adapter = adapter
        viewModel.dramas.observe(viewLifecycleOwner, FunctionObserver(0, StateCallback(adapter, this, 1)))
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDrama(viewModel.dramaIds, IcpQueryCallback(viewModel))
        }
    }
}
