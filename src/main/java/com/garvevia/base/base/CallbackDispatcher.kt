/*
 * Routes several unrelated callbacks through one function type. kind picks the action and decides
 * what target and arg are cast to, so a wrong pairing fails with a ClassCastException at call
 * time. Kind 0 handles the double back press on the main activity, and 1 and 3 react to the drama
 * SDK start result on the home and theater screens. Kind 2 opens a drama's detail page, 4
 * dismisses a dialog, and any other value forwards a view click to a listener. Every call returns
 * Unit.
 */
package com.garvevia.base.base

import android.view.View
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.zentania.fsldj.R
import com.zentania.fsldj.module.home.DramaDetailDelegate
import com.zentania.fsldj.module.home.HomeDrawListener
import com.zentania.fsldj.module.home.HomeFragment
import com.zentania.fsldj.module.theater.CategoryLoadCallback
import com.zentania.fsldj.module.theater.CategoryListFragment
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailLauncher
import com.zentania.fsldj.module.theater.DramaListenerAdapter
import com.zentania.fsldj.module.theater.TheaterFragment
import ads.DramaAdListener
import drama.DramaUnlockListener
import helper.Tips

/**
 * kind and target are fixed at construction; only arg changes per call.
 */
class CallbackDispatcher(val kind: Int, val target: Any) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val self = target as BaseMainActivity<*>
                val now = System.currentTimeMillis()
                // A second back press within two seconds closes the activity
                if (now - self.lastBackPressedTime > 2000L) {
                    Tips.showTip(self, "再次点击返回键退出应用")
                    self.lastBackPressedTime = now
                } else {
                    self.finish()
                }
            }
            1 -> {
                // arg is tri-state: null means the start result is still pending and keeps loading
                // on, while true or false ends loading.
                val bool = arg as Boolean?
                val fragment = target as HomeFragment
                fragment.viewModel.setLoading(bool == null)
                when (bool) {
                    true -> {
                        // drawAdded stops the draw widget being built and added again if true
                        // arrives more than once.
                        if (!fragment.drawAdded) {
                            val enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED
                            val drawCallback = HomeDrawListener(fragment)
                            val mode = DJXDramaUnlockAdMode.MODE_COMMON
                            val unlockListener = DramaUnlockListener()
                            val detailConfig = DJXDramaDetailConfig.obtain(mode, fragment.freeSet, unlockListener)
                            detailConfig.listener(DramaListenerAdapter(null as IDJXDramaListener?))
                            detailConfig.adListener(DramaAdListener(null))
                            val factory = DJXSdk.factory()
                            val params = DJXWidgetDrawParams.obtain()
                            params.adOffset(0)
                            params.drawContentType(fragment.contentType)
                            val channelType = fragment.channelType
                            params.drawChannelType(channelType)
                            params.hideChannelName(channelType == 1)
                            params.hideLikeButton(false)
                            params.hideFavorButton(false)
                            params.dramaFree(1)
                            params.topDramaId(-1L)
                            params.hideClose(true, null)
                            params.listener(HomeDrawListener(drawCallback))
                            params.adListener(DramaAdListener(null))
                            // With the enter delegate, the detailConfig built above is never
                            // attached to the params.
                            if (fragment.useEnterDelegate) {
                                params.setEnterDelegate(DramaDetailDelegate(enterFrom, fragment))
                            } else {
                                params.detailConfig(detailConfig)
                            }
                            // createDraw may return null. drawWidget is assigned either way, but
                            // the fragment is placed in draw_drama_frame and drawAdded set only
                            // for a real widget, so a later true result tries again.
                            val widget = factory.createDraw(params)
                            fragment.drawWidget = widget
                            if (widget != null) {
                                // commitAllowingStateLoss lets the transaction run even after the
                                // fragment's state has been saved.
                                fragment.childFragmentManager.beginTransaction()
                                    .replace(R.id.draw_drama_frame, widget.fragment)
                                    .commitAllowingStateLoss()
                                fragment.drawAdded = true
                            }
                        }
                    }
                    false -> Tips.showFragmentTip(fragment, "短剧启动失败")
                    null -> {}
                }
            }
            2 -> {
                val drama = arg as DJXDrama
                // The drama and its entry source are handed over through static fields on
                // DramaDetailFragment and must be set before startDetail is called.
                DramaDetailFragment.pendingDrama = drama
                DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
                DramaDetailLauncher.startDetail(target as CategoryListFragment)
            }
            3 -> {
                val bool = arg as Boolean?
                val fragment = target as TheaterFragment
                fragment.viewModel.setLoading(bool == null)
                when (bool) {
                    true -> {
                        val viewModel = fragment.viewModel
                        val categorySuccess = DeferredProvider(5, fragment)
                        // Loading was just cleared because bool is true; it is switched back on
                        // for the category request sent next.
                        viewModel.setLoading(true)
                        DJXSdk.service().requestDramaCategoryList(CategoryLoadCallback(viewModel, categorySuccess))
                    }
                    false -> Tips.showFragmentTip(fragment, "剧场加载失败")
                    null -> {}
                }
            }
            4 -> {
                val self = target as com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
                self.dismiss()
            }
            else -> {
                // Fallback kinds require arg to be the clicked View and target a
                // View.OnClickListener.
                val view = arg as View
                val listener = target as View.OnClickListener
                listener.onClick(view)
            }
        }
        return Unit
    }
}
