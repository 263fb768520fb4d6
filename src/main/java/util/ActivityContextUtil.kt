package util

import android.app.Activity
import android.content.Context

object ActivityContextUtil {
    /** The context an activity starts its next screen from: the activity itself. */
    @JvmStatic
    fun getContext(activity: Activity): Context = activity
}
