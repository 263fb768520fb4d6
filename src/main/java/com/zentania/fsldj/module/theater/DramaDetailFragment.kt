/*
 * Hosts the SDK's drama detail player as a child fragment. The drama and entry source come from
 * companion fields that callers set before the view is created. onViewCreated reads them, builds
 * an unlock and ad configuration with listeners, creates the widget once and places its fragment
 * in the layout. After that, lifecycle and visibility callbacks are passed on to the widget's
 * fragment, and onDestroy releases the widget.
 */
package com.zentania.fsldj.module.theater

import adconfig.AdFrequency
import ads.DramaAdListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.garvevia.base.base.DeferredProvider
import com.zentania.fsldj.R
import com.zentania.fsldj.databinding.FragmentDramaDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DramaDetailFragment : Hilt_DramaDetailFragment<FragmentDramaDetailBinding, DramaDetailViewModel>() {

    companion object {
        /**
         * This field is shared by every instance, and each new view copies it into drama. A caller
         * must therefore set it before this fragment's view is created.
         */
        var pendingDrama: DJXDrama? = null
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
    }

    override val viewModel: DramaDetailViewModel by viewModels()

    private var dramaWidget: IDJXWidget? = null
    /**
     * Keeps onViewCreated from building a second widget when the view is recreated within the same
     * fragment instance.
     */
    private var widgetCreated = false
    private var drama: DJXDrama? = null
    private var visible = false

    private val unlockAdMode = DJXDramaUnlockAdMode.MODE_SPECIFIC
    private val shortAdInterval = 3
    private val longAdInterval = 20
    val firstEpisodeIndex = 1
    val pageSize = 10
    private val gid = -1L
    val useLongAdInterval = AdFrequency.useLongInterval()

    /** Set when the reward ad of the current unlock reached its reward. */
    var adWatched = false

    /**
     * It is built on first access, which happens in the config setup below, where it is cast to
     * IDJXDramaListener.
     */
    private val dramaListener by lazy(DeferredProvider(4, this))

    private val adEpisodeIndices = ArrayList<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        drama = pendingDrama
        drama?.run {
            // Collects each multiple of 4 from 1 up to, but not including, total. With a total of
            // 13 this gives 4, 8 and 12. Without a drama the list stays empty.
            for (i in firstEpisodeIndex until total) {
                if (i % 4 == 0) adEpisodeIndices.add(i)
            }
        }
        // If the SDK has not started, no widget is created, so every forwarding callback below
        // does nothing through its null-safe call.
        if (DJXSdk.isStartSuccess() && !widgetCreated) {
            // The interval is 20 when the long interval is enabled and 3 otherwise.
            val interval = if (useLongAdInterval) longAdInterval else shortAdInterval
            val config = DJXDramaDetailConfig.obtain(
                unlockAdMode, // unlock mode
                interval,
                DramaUnlockListener(this)
            ).apply {
                // drama playback callbacks
                listener(DramaListenerAdapter(dramaListener as IDJXDramaListener))
                // ad callbacks
                adListener(DramaAdListener(null))

                // whether to hide the like button
                hideLikeButton(false)
                // whether to hide the bookmark button
                hideFavorButton(false)
                // whether to hide the reward dialog
                hideRewardDialog(false)
                // whether to hide the back button
                hideBack(false, null)
                // whether to hide the more button
                hideMore(false)
                // whether to hide the non-WiFi widget
                hideCellularToast(false)
                // whether to enable binge mode
                infiniteScrollEnabled(true)
                setScriptTipsTopMargin(-1)
                setIcpTipsBottomMargin(20)
                setTopOffset(-1)
                setBottomOffset(-1)
            }
            drama?.run {
                dramaWidget = DJXSdk.factory().createDramaDetail(
                    DJXWidgetDramaDetailParams.obtain(id, index, config)
                        .currentDuration(viewModel.duration * 1000)
                        .fromGid(gid.toString())
                        .from(enterFrom)
                )
            }
            dramaWidget?.run {
                // commitAllowingStateLoss lets the transaction go through even after state has
                // been saved, where commit would throw.
                childFragmentManager.beginTransaction().replace(R.id.fl, fragment).commitAllowingStateLoss()
            }
            // This is set even when drama was null and no widget was made, so a later view of the
            // same instance will not retry.
            widgetCreated = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is released together with the fragment, not with its view, which matches
        // widgetCreated lasting for the whole instance.
        dramaWidget?.destroy()
    }

    override fun onPause() {
        super.onPause()
        dramaWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        dramaWidget?.fragment?.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dramaWidget?.fragment?.onHiddenChanged(hidden)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dramaWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Overwrites both saved-state keys with null, so the bundle keeps no value under them.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }
}
