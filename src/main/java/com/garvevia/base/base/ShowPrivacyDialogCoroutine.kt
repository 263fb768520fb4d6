/*
 * Shows the privacy consent dialog, which can't be cancelled, and suspends the producer until a
 * button listener closes the channel. The message gets a PrivacyLinkSpan over each bracketed
 * document title, with index 0 for the agreement and 1 for the privacy statement.
 */
package com.garvevia.base.base

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ShowPrivacyDialogCoroutine(private val activity: BaseLaunchActivity) {
    suspend operator fun ProducerScope<Int>.invoke() {
        val builder = AlertDialog.Builder(activity)
        val spannableString =
            SpannableString.valueOf("为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。")
        // Each title must appear verbatim in the message; otherwise indexOf returns -1 and the
        // span range is invalid.
        val i = spannableString.indexOf("《用户服务协议》")
        // The span covers the start index plus the title length; for example, a start of 30 with
        // an 8-character title spans 30 to 38.
        spannableString.setSpan(PrivacyLinkSpan(activity, 0), i, i + "《用户服务协议》".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val i1 = spannableString.indexOf("《隐私声明》")
        spannableString.setSpan(PrivacyLinkSpan(activity, 1), i1, i1 + "《隐私声明》".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val dialog = builder
            .setMessage(spannableString)
            .setCancelable(false)
            .setNegativeButton("不同意", PrivacyChoiceListener(activity, this, 0))
            .setPositiveButton("同意", PrivacyChoiceListener(activity, this, 1))
            .show()
        // The message view exists only once show() has run, so the lookup comes after it.
        val tvMessage = dialog.findViewById<TextView>(android.R.id.message)
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
        tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        // setCancelable(false) blocks the back key, and this also blocks touches outside the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        // Suspends until PrivacyChoiceListener closes this scope.
        awaitClose()
    }

}
