package component

import androidx.fragment.app.Fragment

/** The screens' short tip under the name the Mine page's bindings use (helper.Tips shows it). */
object ComponentLocator {
    @JvmStatic
    fun toast(fragment: Fragment, text: String) = helper.Tips.showFragmentTip(fragment, text)
}
