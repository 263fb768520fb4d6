/*
 * Opens the drama detail screen for a clicked drama; SearchFragment builds one with mode 1 for the
 * hot list and one with mode 0 for the results list.
 */
package com.zentania.fsldj.module.search

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailLauncher

internal class DramaClickHandler(
        private val fragment: SearchFragment,
        private val mode: Int
    ) : Function1<DJXDrama, Unit> {
        override fun invoke(drama: DJXDrama) {
            // Both branches run the same steps, so mode changes nothing; the drama and the
            // DRAMA_HOME entry source go into DramaDetailFragment's shared fields before
            // startDetail runs.
            when (mode) {
                0 -> {
                    DramaDetailFragment.pendingDrama = drama
                    DramaDetailFragment.enterFrom =
                        DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
                    DramaDetailLauncher.startDetail(fragment)
                }
                else -> {
                    DramaDetailFragment.pendingDrama = drama
                    DramaDetailFragment.enterFrom =
                        DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
                    DramaDetailLauncher.startDetail(fragment)
                }
            }
        }
    }
