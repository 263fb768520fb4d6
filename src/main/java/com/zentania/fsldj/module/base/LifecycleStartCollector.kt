/*
 * Collects loading only while the view is started, cancelling on stop and restarting collection on
 * each new start.
 */
package com.zentania.fsldj.module.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BaseFragment<out ViewDataBinding, out LoadingViewModel>.collectLoadingWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLoading() }
}
