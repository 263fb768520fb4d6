/*
 * Handles the two buttons of the privacy dialog: choice 0 is decline and any other value is
 * accept. Both paths dismiss the dialog, send 1 on the producer scope and close it, which releases
 * the awaitClose in ShowPrivacyDialogCoroutine.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class PrivacyChoiceListener(
    val activity: BaseLaunchActivity,
    val scope: ProducerScope<Int>,
    val choice: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (choice) {
            0 -> {
                dialog.dismiss()
                // Declining writes no flag to preferences.
                activity.finish()
                scope.trySendBlocking(1)
                scope.close()
            }
            else -> {
                dialog.dismiss()
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                // READ_AND_AGREE is stored before the app object is invoked and channel setup
                // starts.
                prefs.edit { putBoolean("READ_AND_AGREE", true) }
                AppContextProvider.app().invoke()
                // ChannelInitializer runs in the activity's lifecycleScope, so it is cancelled
                // with the activity, and 1 is sent without waiting for it to finish.
                activity.lifecycleScope.launch {
                    ChannelInitializer(activity).initialize()
                }
                scope.trySendBlocking(1)
                scope.close()
            }
        }
    }
}
