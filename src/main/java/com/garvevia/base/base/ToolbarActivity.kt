/*
 * Activity base that sets up a toolbar whenever content is set through either overridden
 * setContentView overload. After content is set, it looks for a view with R.id.toolbar, falls back
 * to findToolbar(), and passes the result to setupToolbar.
 */
package com.garvevia.base.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garvevia.base.R
import viewext.findToolbar

abstract class ToolbarActivity: AppCompatActivity() {

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is shown only when the toolbar already has a non-empty title.
        supportActionBar?.setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        // Action 0 sends the up arrow to onBackPressedDispatcher, so the back handlers registered
        // there also handle it.
        toolbar.setNavigationOnClickListener(ActionClickListener(0, this))
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        findViewById<View>(android.R.id.content).let {
            // The id lookup runs first, and findToolbar() is used only if no view has
            // R.id.toolbar.
            val toolbar: Toolbar? = it.findViewById<Toolbar>(R.id.toolbar) ?: it.findToolbar() as Toolbar?
            toolbar?.let(::setupToolbar)
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findViewById<View>(android.R.id.content).let {
            val toolbar: Toolbar? = it.findViewById<Toolbar>(R.id.toolbar) ?: it.findToolbar() as Toolbar?
            toolbar?.let(::setupToolbar)
        }
    }
}
