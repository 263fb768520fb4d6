/*
 * Builds the two legal-document links once, when the companion object is first used. The agreement
 * link joins a server base taken from the "app.server" system property, an OU value read from the
 * "apps" JSON cached in default shared preferences, and the app name. The privacy link is reused
 * from PolicyPage.
 */
package com.garvevia.base.base

import android.preference.PreferenceManager
import androidx.databinding.ViewDataBinding
import appcontext.AppContextProvider
import com.garvevia.base.data.bean.Apps
import com.google.gson.Gson

abstract class AgreementBasePage<T : ViewDataBinding>: BaseVmFragment<T>() {
    companion object {
        /**
         * OU falls back to 2 whenever reading, parsing or the ou field yields null or throws. For
         * example, a cached ou of 5 gives "...?OU=5&productName=...". As a companion val this is
         * computed once per process, so later cache updates don't change it.
         */
        val agreementUrl: String = (System.getProperty("app.server") ?: "http://203.0.113.10") + "/user-agreement.html?OU=" +
                (try {
                    Gson().fromJson(
                        PreferenceManager.getDefaultSharedPreferences(AppContextProvider.app()).getString("apps", null),
                        Apps::class.java
                    ).ou
                } catch (_: Throwable) {
                    null
                } ?: 2) + "&productName=" +
                AppContextProvider.app().getString(com.garvevia.base.R.string.app_name)
        val privacyUrl = com.garvevia.base.page.PolicyPage.privacyUrl
    }
}
