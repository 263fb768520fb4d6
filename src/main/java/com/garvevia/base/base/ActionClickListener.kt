/*
 * Routes a click to one of several actions chosen by actionId, and casts context to the type that
 * action needs, so the id and the context type must be passed together or the cast throws
 * ClassCastException at click time. Ids 0 and 1 go back, 2 saves channel settings from
 * ChannelConfigDialog and posts its fragment result, 3 runs the date picker's header toggle, 4
 * shows a password dialog from MineFragment, 5 restarts the app from CrashActivity, and any other
 * id calls a DeferredProvider behind a double-click guard.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.qmuiteam.qmui.R.id as ClickTagIds
import com.google.android.material.datepicker.MaterialDatePicker
import com.zentania.fsldj.databinding.DialogPwdBinding
import com.zentania.fsldj.module.main.DialogAction
import com.zentania.fsldj.module.main.MineFragment
import com.nopever.viewx.activity.CrashActivity
import com.nopever.viewx.data.DialogConfig
import dialogbuilder.DialogBuilder
import dialogfragment.BindDialogFragment
import kotlin.system.exitProcess

class ActionClickListener(private val actionId: Int, private val context: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (context as ToolbarActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val dialog = context as ChannelConfigDialog
                // Preferences are written with apply(), which returns before the write reaches
                // disk; the !! on channelIndex and auditingChecked throws if either value is null.
                PreferenceManager.getDefaultSharedPreferences(dialog.requireContext()).edit().run {
                    putString("channel", dialog.channelName.value)
                    putInt("auditing", dialog.channelIndex.value!!)
                    putBoolean("forceNoAd", dialog.auditingChecked.value!!)
                    apply()
                }
                // Posts an empty result under the key that channelConfigProducer registers for,
                // which tells the waiting launch flow that the settings were saved.
                dialog.setFragmentResult("ChannelConfigDialog", bundleOf())
                dialog.dismiss()
            }
            // MaterialDatePicker's header toggle (its private lambda, compiled under this name)
            3 -> MaterialDatePicker::class.java.getDeclaredMethod("lambda\$initHeaderToggle\$0", View::class.java)
                .apply { isAccessible = true }.invoke(context as MaterialDatePicker<*>, v)
            4 -> {
                val fragment = context as MineFragment
                // teenagerMode is reloaded from stored preferences, defaulting to false, before
                // the dialog is built.
                fragment.teenagerMode = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getBoolean("TEENAGER_MODE", false)
                val action = DialogAction(0, fragment)
                val builder = DialogBuilder(fragment.childFragmentManager)
                val dialogConfig = builder.config as DialogConfig
                dialogConfig.dialogLayoutRes = DialogPwdBinding::class.java.name
                dialogConfig.offsetPercent = 0.8f
                dialogConfig.draggable = false
                dialogConfig.blurBehindRadius = false
                // The dialog's listener is a second DialogAction that wraps the first one, and it
                // is copied onto the fragment below.
                builder.listener = DialogAction(2, action)
                // Uses the current time in milliseconds as the fragment tag, so each show gets a
                // new tag.
                val tag = System.currentTimeMillis().toString()
                val dialogFragment = BindDialogFragment()
                val arguments = Bundle()
                arguments.putParcelable("dialog_config", builder.config as DialogConfig)
                dialogFragment.arguments = arguments
                dialogFragment.listener = builder.listener as DialogAction
                // Any exception from show is printed and swallowed, so the click then does nothing
                // visible.
                try {
                    dialogFragment.show(builder.fragmentManager as FragmentManager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> (context as CrashActivity).apply {
                // The launch intent is started before the process exits; if the package has no
                // launch intent, the app only finishes and exits.
                packageManager.getLaunchIntentForPackage(packageName)?.run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                }
                finish()
                exitProcess(0)
            }
            else -> {
                // 300 毫秒内的重复点击忽略
                val uptimeMillis = SystemClock.uptimeMillis()
                val lastClick = v.getTag(ClickTagIds.qmui_click_timestamp) as? Long
                // A missing tag counts as 0, so the first click passes. Example: accepted at 1000
                // ms, a click at 1200 gives 200 and is ignored, while one at 1301 gives 301 and
                // runs; the timestamp is updated only on clicks that pass.
                if (uptimeMillis - (lastClick ?: 0L) > 300L) {
                    v.setTag(ClickTagIds.qmui_click_timestamp, uptimeMillis)
                    (context as DeferredProvider).invoke()
                }
            }
        }
    }
}
