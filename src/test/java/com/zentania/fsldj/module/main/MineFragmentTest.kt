/*
 * Opens the tab tagged 我的 in MainActivity and exercises the teenager-mode switch and the contact
 * row. The helpers chain: passwordDialog taps the switch and returns the latest dialog, confirm
 * fills the password fields, taps confirm and returns the latest toast text, and switchIcon reads
 * the resource the switch's drawable came from. Outcomes are checked in the default preferences
 * under TEENAGER_MODE and TEENAGER_PWD, which the second test writes before opening the tab. The
 * last test checks the clipboard's first item and the toast after a tap on the contact row.
 */
package com.zentania.fsldj.module.main

import android.app.Dialog
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.core.content.edit
import com.zentania.fsldj.R
import com.zentania.fsldj.module.ScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab: the teenager-mode password dialog's rules, and the contact row copying the e-mail address. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : ScreenTestBase() {
    /**
     * Set by openMine, and read by every helper below, so each test must call openMine first.
     */
    private lateinit var mine: MineFragment

    private fun openMine() {
        mine = startMain().tab("我的") as MineFragment
    }

    /** Taps the teenager switch; the password dialog it opens. */
    private fun passwordDialog(): Dialog {
        mine.binding.switchTeenager.performClick()
        settle()
        return ShadowDialog.getLatestDialog()
    }

    /** Types the entries into the dialog and confirms; the toast shown. */
    private fun Dialog.confirm(vararg entries: String): String {
        // zip stops at the shorter list, so a single entry fills only etInputPwd and leaves
        // etConfirmPwd untouched, as the hidden field in the turn-off case needs.
        entries.zip(listOf(R.id.etInputPwd, R.id.etConfirmPwd)) { text, id -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Robolectric records the resource id a drawable was created from, which is how switch_0 and
     * switch_1 are told apart.
     */
    private fun switchIcon() = shadowOf(mine.binding.switchTeenager.drawable).createdFromResId

    @Test
    fun settingThePasswordNeedsTwoEqualFourDigitEntries() {
        openMine()
        val dialog = passwordDialog()
        assertEquals("请输入两次完整4位密码", dialog.confirm("123", "123"))
        assertEquals("两次密码不一致", dialog.confirm("1234", "1243"))
        // Both rejected attempts leave the same dialog open, so the third confirm is typed into it
        // again.
        assertTrue(dialog.isShowing)
        assertFalse(prefs.getBoolean("TEENAGER_MODE", false))

        assertEquals("青少年模式开启成功,重启后生效", dialog.confirm("1234", "1234"))
        assertFalse(dialog.isShowing)
        assertEquals("1234", prefs.getString("TEENAGER_PWD", null))
        assertTrue(prefs.getBoolean("TEENAGER_MODE", false))
        assertEquals(R.drawable.switch_1, switchIcon())
    }

    @Test
    fun turningItOffNeedsTheStoredPassword() {
        prefs.edit(commit = true) { putString("TEENAGER_PWD", "1234").putBoolean("TEENAGER_MODE", true) }
        openMine()
        assertEquals(R.drawable.switch_1, switchIcon())
        val dialog = passwordDialog()
        assertEquals("one entry once a password is set", View.GONE, dialog.findViewById<View>(R.id.etConfirmPwd).visibility)
        assertEquals("密码输入错误", dialog.confirm("4321"))
        assertTrue(prefs.getBoolean("TEENAGER_MODE", false))

        assertEquals("青少年模式关闭成功,重启后生效", dialog.confirm("1234"))
        assertFalse(prefs.getBoolean("TEENAGER_MODE", true))
        assertEquals(R.drawable.switch_0, switchIcon())
    }

    @Test
    fun contactRowCopiesTheEmailAddress() {
        openMine()
        mine.requireView().shownText("联系我们").performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("邮箱已复制到剪贴板"))
    }
}
