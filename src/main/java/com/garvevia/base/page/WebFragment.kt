package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garvevia.base.base.DeferredProvider

/** A web page (the agreement and privacy pages), shown in its host activity; the "url" extra names it. */
class WebFragment : Fragment() {
    val url by lazy(DeferredProvider(1, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            (this@WebFragment.url as String?)?.let { loadUrl(it) }
        }
}
