/*
 * Every call casts owner to the class its type expects, so a mismatched pair fails with
 * ClassCastException. Types 0, 1, 2 and 4 return a new or looked-up object. Types 3, 5 and 6 do
 * work on the owner and return Unit. Any other type reads a DialogConfig from the fragment
 * arguments.
 */
package com.garvevia.base.base

import action.PendingAction
import app.analytics.BindingInflater
import app.callback.MultiCallbackAdapter
import com.bytedance.sdk.djx.DJXSdk
import com.garvevia.base.page.WebFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.fsldj.R
import com.zentania.fsldj.module.main.SplashActivity
import com.zentania.fsldj.module.record.HistoryClearCallback
import com.zentania.fsldj.module.record.HistoryFragment
import com.zentania.fsldj.module.record.RecordPagerAdapter
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailListener
import com.zentania.fsldj.module.theater.TheaterFragment
import com.zentania.fsldj.view.SegmentedProgressBar
import com.nopever.viewx.data.DialogConfig
import dialog.BindDialogFragment

// Computes a value for the given owner, chosen by type
class DeferredProvider(
    private val type: Int,
    private val owner: Any
) : (() -> Any?) {

    override fun invoke(): Any? {
        // The else branch takes any type outside 0 to 6. It returns the "dialog_config"
        // parcelable, or a fresh DialogConfig when the arguments or that key are missing.
        return when (type) {
            0 -> BackgroundLifecycleObserver(owner as BaseApplication)
            // Null when the activity's intent carries no "url" extra.
            1 -> (owner as WebFragment).requireActivity().intent.getStringExtra("url")
            2 -> (owner as SplashActivity).findViewById<SegmentedProgressBar>(R.id.progressBar)
            3 -> {
                (owner as HistoryFragment).viewModel.also { DJXSdk.service().clearDramaHistory(HistoryClearCallback(it)) }
                Unit
            }
            4 -> DramaDetailListener(owner as DramaDetailFragment)
            5 -> {
                val fragment: TheaterFragment = owner as TheaterFragment
                // Keeps up to three pages on each side of the current one alive.
                fragment.binding.vp.offscreenPageLimit = 3
                // The adapter must be set before attach, which throws IllegalStateException on a
                // ViewPager2 that has no adapter.
                fragment.binding.vp.adapter = RecordPagerAdapter(fragment, 1)
                TabLayoutMediator(fragment.binding.tabCategory, fragment.binding.vp, MultiCallbackAdapter(9, fragment)).apply {
                    attach()
                    // Runs after attach, once the mediator has filled in the tabs.
                    BindingInflater.setupTabLayout(fragment.binding.tabCategory)
                }
                Unit
            }
            6 -> {
                (owner as PendingAction).perform()
                Unit
            }
            else -> (owner as BindDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
        }
    }
}
