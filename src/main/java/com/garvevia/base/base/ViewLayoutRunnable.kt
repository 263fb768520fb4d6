/*
 * Runnable that either sets a view's width or asks it to lay out again, chosen by actionId.
 */
package com.garvevia.base.base

import android.view.View
import viewext.toPx

class ViewLayoutRunnable(private val view: View, private val actionId:Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                // Throws NullPointerException if the view has no layout params yet.
                val layoutParams = view.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.width = 360.toPx()
                // Setting the params again makes the view lay out again; changing the width field
                // alone would not.
                view.layoutParams = layoutParams
            }
            // BottomAppBar.onLayout's posted lambda
            else -> view.requestLayout()
        }
    }
}
