/*
 * Holds one bottom tab's label, icon, colours and onChecked action. At construction it builds,
 * from the application context, a drawable and a colour list that switch on the android checked
 * state. A view showing this tab's icon and text therefore recolours itself when the tab is
 * checked.
 */
package com.zentania.fsldj.module.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider

data class MainTabConfig(
    val text: String,
    @DrawableRes val iconRes: Int,
    val onChecked: () -> Any?,
    @DrawableRes val iconResSelected: Int = 0,
    @ColorInt val textColor: Int = 0xFF7D7D7D.toInt(),
    @ColorInt val selectedColor: Int = Color.WHITE
) {

    // Checked state shows a tinted copy of the icon, every other state the plain icon.
    val stateDrawable: StateListDrawable = StateListDrawable().apply {
        val context = AppContextProvider.app()

        // mutate() keeps the tint from changing the drawable that is loaded again below for the
        // unchecked state. The !! throws if iconRes cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, iconRes)!!.mutate()
        drawable.setTint(selectedColor)
        // The first matching state wins, so the checked entry must come before the empty set,
        // which matches every state.
        addState(intArrayOf(android.R.attr.state_checked), drawable)
        addState(intArrayOf(), ContextCompat.getDrawable(context, iconRes))
    }

    /**
     * The pairs follow the same order: checked uses selectedColor, and any other state uses
     * textColor, which defaults to grey 0xFF7D7D7D.
     */
    val textColorList: ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selectedColor, textColor)
    )

}
