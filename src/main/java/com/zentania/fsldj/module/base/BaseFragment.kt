package com.zentania.fsldj.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BaseVmFragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.launch

/**
 * Base of the drama screens: inflates the binding VB (through BaseVmFragment), exposes the screen's
 * view model and shows a loading dialog while the view model's loading state is on.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : LoadingViewModel> : BaseVmFragment<VB>() {

    abstract val viewModel: VM

    /** The loading dialog while one shows; null otherwise. */
    @JvmField
    var loadingDialog: QMUITipDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { collectLoadingWhenStarted() }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}

/** A loading tip dialog on the given activity. */
internal fun qMUITipDialog(activity: FragmentActivity): QMUITipDialog =
    QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
