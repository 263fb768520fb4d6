package util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ActivityContextUtil {
    /** The activity behind a screen: an activity itself, or the activity a fragment is attached to. */
    @JvmStatic
    fun getActivity(owner: LifecycleOwner): Activity = if (owner is Fragment) owner.requireActivity() else owner as Activity

    /** The context a screen starts its next screen (or loads an ad) from: its activity. */
    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = getActivity(owner)

    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = getActivity(owner)
}

