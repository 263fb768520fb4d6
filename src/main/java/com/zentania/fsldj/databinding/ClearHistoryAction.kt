/*
 * Builds and shows a tip dialog in the history fragment's child fragment manager when the action
 * fires. A DialogConfig naming DialogTipBinding with a 0.8 width ratio travels in the arguments
 * under "dialog_config", and the dialog's listener nests DialogAction objects around a
 * DeferredProvider holding the fragment.
 */
package com.zentania.fsldj.databinding

import action.ActionListener
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.garvevia.base.base.DeferredProvider
import com.zentania.fsldj.module.main.DialogAction
import com.zentania.fsldj.module.record.HistoryFragment
import com.nopever.viewx.data.DialogConfig
import dialog.BindDialogFragment

class ClearHistoryAction : ActionListener {
    /**
     * Must be assigned before onAction runs, or the lateinit access throws.
     */
    lateinit var historyFragment: HistoryFragment

    override fun onAction() {
        val confirm = DeferredProvider(3, historyFragment)
        val tipListener = DialogAction(1, confirm)
        val manager: FragmentManager = historyFragment.childFragmentManager
        val config = DialogConfig()
        config.bindingClassName = DialogTipBinding::class.java.name
        config.widthRatio = 0.8f
        val listener = DialogAction(2, tipListener)
        val tag = System.currentTimeMillis().toString()
        val dialog = BindDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", config)
        dialog.arguments = bundle
        dialog.listener = listener
        try {
            dialog.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
