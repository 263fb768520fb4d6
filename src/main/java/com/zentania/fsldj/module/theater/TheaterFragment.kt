package com.zentania.fsldj.module.theater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.fsldj.databinding.FragmentTheaterBinding
import dagger.hilt.android.AndroidEntryPoint
import com.garvevia.base.base.CallbackDispatcher
import sdk.DjxState

@AndroidEntryPoint
class TheaterFragment : Hilt_TheaterFragment<FragmentTheaterBinding, CategoryViewModel>() {

    override val viewModel: CategoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even while
        // the fragment instance is kept.
        // The DJX start state drives the category request (CallbackDispatcher kind 3).
        val callback = CallbackDispatcher(3, this)
        DjxState.started.observe(viewLifecycleOwner) { callback(it) }
    }

}
