/*
 * Kotlin extension forms of ViewUtils' toolbar search and dp-to-pixel conversion.
 */
package viewext

import android.view.View
import util.ViewUtils

fun View.findToolbar(): View? = ViewUtils.findToolbar(this)

fun Int.toPx(): Int = ViewUtils.dp(this)
