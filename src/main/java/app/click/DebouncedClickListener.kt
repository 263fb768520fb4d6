/*
 * Drops clicks that arrive within intervalMillis of the last accepted one, storing the accepted
 * time in a tag on each view, so every view has its own window.
 */
package app.click

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R

class DebouncedClickListener(
    val intervalMillis: Long,
    val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = SystemClock.uptimeMillis()
        val lastClickTime = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L

        if (currentTime - lastClickTime > intervalMillis) {
            view.setTag(R.id.qmui_click_timestamp, currentTime)
            block(view)
        }
    }
}
