/*
 * Stand-in for Splitties' Views DSL (splitties.views.dsl.core, not served here): only the
 * radioButton() factory the main screen calls.
 */
package splitties.views.dsl.core

import android.content.Context
import android.widget.RadioButton

/** A new RadioButton for this context. */
fun Context.radioButton(): RadioButton = RadioButton(this)
