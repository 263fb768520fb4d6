package com.zentania.fsldj.module.base

import androidx.databinding.ViewDataBinding

internal suspend fun BaseFragment<out ViewDataBinding, out LoadingViewModel>.collectLoading() {
    viewModel.loading.collect { loading ->
        if (loading) {
            // A dialog still showing (collection restarted while loading) is kept, not replaced.
            activity?.takeIf { loadingDialog?.isShowing != true }?.let {
                loadingDialog = qMUITipDialog(it).apply { show() }
            }
        } else {
            // Dismisses only a dialog still showing, then drops it so the next true creates a
            // fresh one.
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
            loadingDialog = null
        }
    }
}
