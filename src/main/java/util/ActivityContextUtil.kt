package util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ActivityContextUtil {
    /** The context an activity starts its next screen from: the activity itself. */
    @JvmStatic
    fun getContext(activity: Activity): Context = activity

    /** The context of a screen: a fragment's host context, or the activity itself. */
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = if (owner is Fragment) owner.requireContext() else owner as Context
}

/** The same context lookup as an extension. */
fun LifecycleOwner.findContext(): Context = ActivityContextUtil.contextOf(this)
