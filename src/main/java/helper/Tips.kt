/*
 * Shows short toasts, either from a Context or from a Fragment that is attached.
 */
package helper

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short tips (toasts) for screens. */
object Tips {
    @JvmStatic
    fun showTip(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFragmentTip(fragment: Fragment, text: String) {
        // requireContext throws when the fragment is detached.
        showTip(fragment.requireContext(), text)
    }
}
