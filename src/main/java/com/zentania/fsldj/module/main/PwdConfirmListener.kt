/*
 * Handles the confirm tap of the teenager-mode password dialog. With no stored password, it needs
 * two matching 4-character entries, saves them as TEENAGER_PWD and enables the mode. With a stored
 * password, a matching entry turns the mode off if the fragment reports it on, or enables it
 * otherwise. Wrong or incomplete input only shows a tip, so the dialog stays open.
 */
package com.zentania.fsldj.module.main

import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.edit
import bottomsheet.BindDialogFragment
import com.zentania.fsldj.R
import com.zentania.fsldj.databinding.DialogPwdBinding
import helper.Tips

class PwdConfirmListener(
    val binding: DialogPwdBinding,
    val password: String?,
    val fragment: MineFragment,
    val dialog: BindDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val inputPwd = binding.etInputPwd.text.toString()
        // When a password exists, DialogAction hides this field, and its text is not read in that
        // branch.
        val confirmPwd = binding.etConfirmPwd.text.toString()
        if (password.isNullOrEmpty()) {
            // The length checks already cover the non-empty checks. Any four characters pass here.
            if (inputPwd.isNotEmpty() && confirmPwd.isNotEmpty() && inputPwd.length == 4 && confirmPwd.length == 4) {
                if (inputPwd == confirmPwd) {
                    PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit {
                        putString("TEENAGER_PWD", inputPwd)
                    }
                    fragment.enableTeenagerMode()
                    dialog.dismiss()
                } else {
                    Tips.showFragmentTip(fragment, "两次密码不一致")
                }
            } else Tips.showFragmentTip(fragment, "请输入两次完整4位密码")
        } else {
            if (inputPwd == password) {
                if (fragment.teenagerMode) {
                    PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit {
                        // Turning the mode off only clears the flag and swaps the switch image, so
                        // the change applies after a restart.
                        putBoolean("TEENAGER_MODE", false)
                    }
                    fragment.binding.switchTeenager.setImageResource(R.drawable.switch_0)
                    Tips.showFragmentTip(fragment, "青少年模式关闭成功,重启后生效")
                } else {
                    fragment.enableTeenagerMode()
                }
                dialog.dismiss()
            } else {
                Tips.showFragmentTip(fragment, "密码输入错误")
            }
        }
    }
}
