/*
 * Hosts a drama SDK widget and forwards its own visibility, pause, resume and destroy events to
 * it. SDK initialization runs at construction; after the view is created, each DjxState.started
 * value is passed to a CallbackDispatcher built with this fragment. drawWidget starts null, so
 * forwarding is skipped until it is assigned.
 */
package com.zentania.fsldj.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.IDJXWidget
import com.garvevia.base.base.CallbackDispatcher
import com.zentania.fsldj.databinding.FragmentHomeBinding
import sdk.DjxState
import startup.Initializer

class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>() {
    override val viewModel: HomeViewModel by viewModels()

    var drawAdded = false
    var drawWidget: IDJXWidget? = null

    val freeSet = -1
    val useEnterDelegate = true
    val contentType = 1
    val channelType = 1

    init {
        Initializer.ensureInitialized()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        val callback = CallbackDispatcher(1, this)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view registers a fresh callback.
        DjxState.started.observe(viewLifecycleOwner) { callback(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility, pause and resume are passed on to the widget's fragment; each call does
        // nothing while drawWidget is null.
        drawWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        drawWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        drawWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        drawWidget?.fragment?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy, not onDestroyView, so the widget survives view recreation.
        drawWidget?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nulling these saved-fragment keys discards child fragment state, so it is not restored
        // on re-creation.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }
}
