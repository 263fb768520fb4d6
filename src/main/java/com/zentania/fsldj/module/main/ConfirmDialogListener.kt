package com.zentania.fsldj.module.main

import android.view.View
import bottomsheet.BindDialogFragment

/**
 * The confirm button of a tip dialog: runs the dialog's action, then dismisses the dialog. type
 * names the dialog (1: clear the watch history).
 */
class ConfirmDialogListener(
    val type: Int,
    val action: () -> Any?,
    val dialog: BindDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
        dialog.dismiss()
    }
}
