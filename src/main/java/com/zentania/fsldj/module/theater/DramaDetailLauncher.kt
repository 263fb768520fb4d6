/*
 * Opens FragmentAttachActivity to host DramaDetailFragment with a duration extra. The start call
 * goes through the fragment, the activity, or a context resolved from the owner.
 */
package com.zentania.fsldj.module.theater

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.FragmentAttachActivity
import util.ActivityContextUtil

object DramaDetailLauncher {

    fun startDetail(lifecycleOwner: LifecycleOwner) {
        // With no duration given, the extra is 0, the same value DramaDetailViewModel falls back
        // to.
        startDetail(lifecycleOwner, 0)
    }

    fun startDetail(lifecycleOwner: LifecycleOwner, duration: Int?) {
        val bundle: Bundle? = bundleOf("duration" to duration)
        val intent = Intent(ActivityContextUtil.contextOf(lifecycleOwner), FragmentAttachActivity::class.java)
        // bundleOf always returns a Bundle, so extras is the bundle that holds duration. A null
        // duration is stored as a null entry.
        val extras = bundle ?: Bundle()
        // FragmentAttachActivity hosts the fragment whose class name is stored under this key
        extras.putSerializable("fragmentClass", "com.zentania.fsldj.module.theater.DramaDetailFragment")
        intent.putExtras(extras)
        when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.startActivity(intent, null)
            is Activity -> lifecycleOwner.startActivity(intent, null)
            else -> ActivityContextUtil.contextOf(lifecycleOwner).startActivity(intent, null)
        }
    }

}
