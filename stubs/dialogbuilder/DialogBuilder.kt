// Stand-in for the "viewx" UI library's dialog builder (dialogbuilder.DialogBuilder), which can't be had: it holds
// the settings, listener and fragment manager a BindDialogFragment is shown with.
package dialogbuilder

import com.nopever.viewx.data.DialogConfig

class DialogBuilder(val fragmentManager: Any) {
    val config: Any = DialogConfig()
    var listener: Any? = null
}
