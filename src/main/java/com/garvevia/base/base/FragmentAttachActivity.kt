/*
 * Hosts one fragment, named by the "fragmentClass" extra, inside a full-size FrameLayout. All
 * intent extras become the fragment's arguments, and the fragment is tagged "attachedFragment".
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garvevia.base.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(this).apply {
            // The fixed id is the container the fragment is added to, and the fragment manager
            // needs it to put the fragment back after recreation.
            id = R.id.parentPanel
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(rootView)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.parentPanel,
                    Class.forName(intent?.getStringExtra("fragmentClass")) as Class<out Fragment>,
                    intent?.extras,
                    "attachedFragment"
                )
                .commit()
        }
    }

    override fun toString(): String {
        // Adds the hosted fragment class name so logs can tell instances apart.
        return "${super.toString()}\tfragmentName=${intent?.getStringExtra("fragmentClass")}"
    }
}
