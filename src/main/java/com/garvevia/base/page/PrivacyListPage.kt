/*
 * Fragment that inflates the privacy-list layout and hands itself to it as the page variable. Its
 * companion builds the page addresses once from the app.server system property, falling back to a
 * built-in host.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garvevia.base.R
import com.garvevia.base.databinding.ActivityPrivacyListBinding

/** The list of agreement and privacy pages (activity_privacy_list); each row opens its address. */
class PrivacyListPage : Fragment() {
    companion object {
        /**
         * Read once, when the companion is first used; changing the property later does not change
         * these URLs.
         */
        private val server: String = System.getProperty("app.server") ?: "http://203.0.113.10"
        val PRIVACY_URL: String = PolicyPage.privacyUrl
        val SDK_LIST_URL: String = "$server/sdk-list.html"
        val PERSONAL_INFO_URL: String = "$server/personal-info.html"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ActivityPrivacyListBinding>(inflater, R.layout.activity_privacy_list, container, false)
        // Set before the view is returned, so the first pending binding pass already has the page.
        binding.page = this
        return binding.root
    }
}
