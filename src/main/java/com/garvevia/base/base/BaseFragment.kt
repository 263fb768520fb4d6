/*
 * Gives fragments two shared behaviours: running a suspend action behind a loading dialog, and
 * wiring a toolbar found in the view as the activity's action bar. runWithLoadingDialog launches
 * the action in the loading dialog's own lifecycleScope and cancels it when the dialog is
 * cancelled. A failure shows a fail tip for two seconds before the loading dialog is dismissed.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import util.ViewUtils

abstract class BaseFragment : Fragment() {

    fun runWithLoadingDialog(tipWord: String, action: suspend (QMUITipDialog) -> Unit) {
        val context = requireContext()
        val builder = QMUITipDialog.Builder(context)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(tipWord)
        val loadingDialog = builder.create(false)
        loadingDialog.show()

        // The job lives in the dialog's lifecycleScope, so its lifetime follows the dialog and not
        // the fragment's view.
        val job = loadingDialog.lifecycleScope.launch {
            try {
                action(loadingDialog)
            } catch (e: Exception) {
                // A cancelled action is no failure: it ends here and only the loading dialog goes.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // The context taken at the start, since the fragment may be detached by now.
                val errorContext = context
                val errorBuilder = QMUITipDialog.Builder(errorContext)
                errorBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                // An IllegalStateException shows its own message, so an action can throw one to
                // show a user-facing text; any other exception gets the fixed generic message.
                errorBuilder.setTipWord(if (e is IllegalStateException) e.message else "出错啦，请稍候重试")
                val errorDialog = errorBuilder.create(true)
                errorDialog.show()
                // The finally block runs only after this delay, so the loading dialog stays up
                // under the fail tip for these 2000 ms.
                kotlinx.coroutines.delay(2000L)
                errorDialog.dismiss()
            } finally {
                loadingDialog.dismiss()
            }
        }

        // Cancelling the dialog cancels the job; its CancellationException is rethrown above, and
        // the finally block still dismisses the dialog.
        loadingDialog.setOnCancelListener { job.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tries the R.id.toolbar id first, then falls back to ViewUtils.findToolbar.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: ViewUtils.findToolbar(view) as Toolbar?
        if (toolbar != null) {
            // The cast throws if the host activity is not an AppCompatActivity.
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        }
    }
}
