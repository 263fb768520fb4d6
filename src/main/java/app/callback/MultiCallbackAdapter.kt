package app.callback

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.a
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

    /**
     * Every call gets the same listener instance; a target of another type throws
     * ClassCastException here.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.d(target as String, f)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 8 takes titles from RecordFragment, any other kind from TheaterFragment; position
        // must be within that title list.
        if (kind == 8) {
            tab.text = (target as RecordFragment).tabTitles[position]
        } else {
            tab.text = (target as TheaterFragment).viewModel.tabTitles[position] as CharSequence
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Kind 3 forwards to a two-argument function; any other kind treats target as a producer
        // scope.
        if (kind == 3) {
            a(
                target as Function2<String?, Bundle?, Unit>,
                requestKey,
                result
            )
        } else {
            // Sends one value, then closes the channel, so only the first result reaches the
            // collector; sending may block this thread while the buffer is full.
            val channel = target as ProducerScope<Int?>
            channel.trySendBlocking(1)
            channel.close()
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.e(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun run(canvas: Canvas) {
        // Kind 6 expects a MaskableFrameLayout, anything else a NavigationView.
        if (kind == 6) {
            MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
        } else {
            NavigationView.a(target as NavigationView, canvas)
        }
    }
}
