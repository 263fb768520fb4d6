/*
 * Fills a bottom-sheet dialog's binding and wires its buttons, with kind choosing the layout. Kind
 * 0 sets up the teenager-mode password dialog and passes the stored password to
 * PwdConfirmListener. Kind 1 fills a clear-browsing-history prompt and hands the confirm tap to
 * ConfirmDialogListener. Any other kind forwards both arguments to target unchanged.
 */
package com.zentania.fsldj.module.main

import android.preference.PreferenceManager
import android.view.View
import androidx.viewbinding.ViewBinding
import bottomsheet.BindDialogFragment
import com.garvevia.base.base.DeferredProvider
import com.zentania.fsldj.databinding.DialogPwdBinding
import com.zentania.fsldj.databinding.DialogTipBinding

/**
 * kind picks which dialog to fill, and target's type follows it: 0 expects MineFragment, 1 a
 * DeferredProvider, any other value a Function2. A mismatch throws ClassCastException.
 */
class DialogAction(
    val kind: Int,
    val target: Any?
) : Function2<Any?, Any?, Unit> {

    override fun invoke(rawBinding: Any?, rawDialog: Any?) {

        when (kind) {
            0 -> {
                val binding = rawBinding as DialogPwdBinding
                val dialog = rawDialog as BindDialogFragment
                val fragment = target as MineFragment
                binding.viewModel = fragment.teenagerMode
                // The password is read once, when the dialog is filled, and the listener keeps
                // that value. A password saved while this dialog is open is not read again.
                val teenagerPwd = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getString("TEENAGER_PWD", "")
                // A password already exists, so only one input is needed.
                if (!teenagerPwd.isNullOrEmpty()) {
                    binding.etConfirmPwd.visibility = View.GONE
                    binding.tvTip.text = "请输入4位密码"
                }

                binding.btnCancel.setOnClickListener(DismissDialogListener(dialog, 0))
                // A null or empty teenagerPwd makes the listener ask for two matching entries and
                // store them as a new password.
                binding.btnConfirm.setOnClickListener(PwdConfirmListener(binding, teenagerPwd, fragment, dialog))

            }

            1 -> {
                val binding = rawBinding as DialogTipBinding
                val dialog = rawDialog as BindDialogFragment
                binding.tvTitle.text = "提示"
                binding.tvTip.text = "确定清空浏览记录"
                binding.btnCancel.setOnClickListener(DismissDialogListener(dialog, 1))
                binding.btnConfirm.setOnClickListener(ConfirmDialogListener(1, target as DeferredProvider, dialog))
            }

            else -> {
                // For these kinds the target does all the filling and wiring itself.
                val binding = rawBinding as ViewBinding
                val dialog = rawDialog as BindDialogFragment
                (target as Function2<Any?, Any?, Unit>).invoke(binding, dialog)
            }
        }
    }
}
