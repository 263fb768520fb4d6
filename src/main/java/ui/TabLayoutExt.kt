package ui

import com.google.android.material.tabs.TabLayout

/** Spreads the tabs evenly over the whole width. */
fun TabLayout.setDistributeEvenly() {
    tabMode = TabLayout.MODE_FIXED
    tabGravity = TabLayout.GRAVITY_FILL
}
