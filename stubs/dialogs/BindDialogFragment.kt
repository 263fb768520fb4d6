// Stand-in for the "viewx" UI library's bottom-sheet dialog (BindDialogFragment, named from four packages),
// which can't be had: it inflates the binding class its DialogConfig names, hands the binding and itself to its
// listener, and shows at the configured share of the screen width.
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nopever.viewx.data.DialogConfig

open class BindDialogFragment : BottomSheetDialogFragment() {
    var listener: ((Any?, Any?) -> Unit)? = null

    private val config: DialogConfig
        get() = arguments?.getParcelable("dialog_config") ?: DialogConfig()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Class.forName(config.bindingClassName!!)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
        listener?.invoke(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = config.draggable
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * config.widthRatio).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
