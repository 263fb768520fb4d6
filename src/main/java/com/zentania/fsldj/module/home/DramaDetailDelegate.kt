/*
 * Handles the SDK's drama-detail entry by storing the chosen drama and its entry source in
 * DramaDetailFragment's static fields, then asking DramaDetailLauncher to open the detail page
 * from the home fragment.
 */
package com.zentania.fsldj.module.home

import android.content.Context
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailLauncher

/**
 * 记录所选短剧及其来源后打开详情页。
 */
class DramaDetailDelegate(
    val enterFrom: DJXDramaEnterFrom,
    val homeFragment: HomeFragment
) : IDJXDramaDetailDelegate {
    /**
     * Both fields are written before startDetail is called; a null drama is stored as is, and
     * context is not used.
     */
    override fun onEnter(context: Context?, drama: DJXDrama?, i: Int) {
        DramaDetailFragment.pendingDrama = drama
        DramaDetailFragment.enterFrom = enterFrom
        DramaDetailLauncher.startDetail(homeFragment, i)
    }
}
