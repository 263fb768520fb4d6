/*
 * On click, puts a fixed contact address on the system clipboard as plain text labeled "email",
 * then shows a tip in the mine fragment saying it was copied.
 */
package com.zentania.fsldj.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.zentania.fsldj.module.main.MineFragment
import helper.Tips

class CopyEmailListener : View.OnClickListener {
    /**
     * Must be set before a click, since requireContext is read from it.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        // 复制到剪贴板
        val clipboardManager = mineFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("email", "contact@mail.example")
        clipboardManager.setPrimaryClip(clipData)
        Tips.showFragmentTip(mineFragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }

}
