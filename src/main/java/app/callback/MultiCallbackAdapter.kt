/*
 * Implements several unrelated library callback interfaces in one class, each method casting
 * `target` to the type that callback needs. Depending on the method, `target` is returned as is,
 * called directly, or used in a reflective call to a library's private lambda method through
 * `callLambda`. `kind` is read only by `onConfigureTab`, `onFragmentResult` and `run`. A `target`
 * whose type doesn't match the method and `kind` fails with ClassCastException only when that
 * callback first fires, not at construction.
 */
package app.callback

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.fsldj.module.record.RecordFragment
import com.zentania.fsldj.module.theater.TheaterFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Call
import okhttp3.EventListener

// One shared callback object; `kind` selects the behaviour where an interface serves several uses.
class MultiCallbackAdapter(val kind: Int, val target: Any) :
    EventListener.Factory,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun create(call: Call): EventListener {
        // Every call gets the same listener instance back, whatever `call` is.
        return target as EventListener
    }

    override fun getInterpolation(f: Float): Float {
        // `target` is read as an easing name; the input is widened to Double for Easing and the
        // result is narrowed back to Float.
        return Easing.getInterpolator(target as String).get(f.toDouble()).toFloat()
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The lambda is static, so the receiver is null and the target View is passed as its first
        // argument, ahead of the callback's own arguments.
        return callLambda(
            InputConnectionCompat::class.java, "lambda\$createOnCommitContentListenerUsingPerformReceiveContent\$0",
            null, target as View, inputContentInfo, flags, opts
        ) as Boolean
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 8 takes titles from RecordFragment and any other kind from TheaterFragment;
        // `position` indexes the list directly, so a list shorter than the tab count throws.
        if (kind == 8) {
            tab.text = (target as RecordFragment).tabTitles[position]
        } else {
            tab.text = (target as TheaterFragment).viewModel.categories[position] as CharSequence
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Kind 3 forwards the key and bundle to a two-argument function; every other kind treats
        // `target` as a producer scope.
        if (kind == 3) {
            (target as Function2<String?, Bundle?, Unit>).invoke(requestKey, result)
        } else {
            val channel = target as ProducerScope<Int?>
            // Sends 1 and then closes the scope's channel, so the collector receives one item per
            // result; trySendBlocking blocks this thread while the buffer is full.
            channel.trySendBlocking(1)
            channel.close()
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // This lambda is an instance method, so `target` is the receiver.
        return callLambda(
            BottomSheetDragHandleView::class.java, "lambda\$onBottomSheetStateChanged\$0", target, view, arguments
        ) as Boolean
    }

    override fun run(canvas: Canvas) {
        // Kind 6 runs the MaskableFrameLayout draw lambda and any other kind runs the
        // NavigationView one; `target` must be an instance of the chosen class.
        if (kind == 6) {
            callLambda(MaskableFrameLayout::class.java, "lambda\$dispatchDraw\$1", target, canvas)
        } else {
            callLambda(NavigationView::class.java, "lambda\$dispatchDraw\$0", target, canvas)
        }
    }

    /**
     * Calls a library's private lambda body by its compiled name (the R8 build called these
     * directly); receiver is null for a static one.
     */
    private fun callLambda(owner: Class<*>, name: String, receiver: Any?, vararg args: Any?): Any? {
        // Matches by name alone and takes the first match; throws NoSuchElementException when no
        // declared method has that name.
        val method = owner.declaredMethods.first { it.name == name }
        method.isAccessible = true
        // Exceptions raised inside the lambda arrive wrapped in InvocationTargetException.
        return method.invoke(receiver, *args)
    }
}
