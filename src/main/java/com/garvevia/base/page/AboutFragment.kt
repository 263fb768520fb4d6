/*
 * Builds the About screen in code as one centered TextView holding the app label and, on the next
 * line, the version name.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The About page the Mine tab opens in FragmentAttachActivity: the app's name and version.
 */
class AboutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Flags 0 asks for basic package info only; the app's own package is installed, so the
        // lookup by its own name finds it.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return TextView(context).apply {
            gravity = Gravity.CENTER
            // A null versionName prints as an empty second line, e.g. label "App" gives "App"
            // followed by a newline and nothing.
            text = "${context.applicationInfo.loadLabel(context.packageManager)}\n${info.versionName ?: ""}"
        }
    }
}
