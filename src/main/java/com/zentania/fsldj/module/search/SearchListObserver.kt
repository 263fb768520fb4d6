/*
 * Pushes a posted drama list into a RecyclerView adapter and toggles the search page's sections;
 * mode 0 handles search results and any other mode handles the hot list.
 */
package com.zentania.fsldj.module.search

import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.base.BaseListAdapter

/** 搜索页列表观察者 */
    internal class SearchListObserver(
        private val adapter: BaseListAdapter,
        private val fragment: SearchFragment,
        private val mode: Int
    ) : Function1<Any?, Unit> {
        override fun invoke(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val dramas = value as List<DJXDrama?>?
            when (mode) {
                0 -> {
                    adapter.submitList(dramas)
                    // The !! needs a non-null list, and the callbacks in this package only post
                    // non-null ones. For example, empty results show tvSearchEmpty, hide llHot and
                    // show llResult.
                    fragment.binding.tvSearchEmpty.visibility =
                        if (dramas!!.isEmpty()) View.VISIBLE else View.GONE
                    fragment.binding.llHot.visibility = View.GONE
                    fragment.binding.llResult.visibility = View.VISIBLE
                }
                else -> {
                    adapter.submitList(dramas)
                    fragment.binding.tvHotTitle.visibility =
                        if (dramas!!.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
