package com.zentania.fsldj.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.IDJXWidget
import com.garvevia.base.base.CallbackDispatcher
import com.zentania.fsldj.databinding.FragmentHomeBinding
import shared.LiveDataHolder
import startup.Initializer

class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>() {
    override val viewModel: HomeViewModel by viewModels()

    var needsRefresh = false
    var djxWidget: IDJXWidget? = null

    val defaultIndex = -1
    val enabled = true
    val mode = 1
    val type = 1

    init {
        Initializer.ensureInitialized()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        val callback = CallbackDispatcher(1, this)
        LiveDataHolder.liveData.observe(viewLifecycleOwner) { callback(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility, pause and resume are passed on to the widget's fragment; each call does
        // nothing while djxWidget is null.
        djxWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        djxWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        djxWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        djxWidget?.fragment?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the widget after the base teardown.
        djxWidget?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Overwrites the framework's saved fragment-state keys with null, so the bundle keeps no
        // child fragment state.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }
}
