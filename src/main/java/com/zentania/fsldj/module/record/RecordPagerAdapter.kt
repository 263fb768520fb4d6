/*
 * Supplies ViewPager2 pages for two kinds of host, chosen by type. Type 0 casts host to
 * RecordFragment and shows favorites, then history. Any other value casts host to TheaterFragment
 * and builds one CategoryListFragment per category. A host of the wrong class throws
 * ClassCastException.
 */
package com.zentania.fsldj.module.record

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvevia.base.base.BaseVmFragment
import com.zentania.fsldj.module.theater.CategoryListFragment
import com.zentania.fsldj.module.theater.TheaterFragment

/**
 * type 为 0 时用于记录页，其他值用于剧场分类页
 */
class RecordPagerAdapter(val host: BaseVmFragment<*>, val type: Int) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int {
        return when (type) {
            0 -> (host as RecordFragment).tabTitles.size
            else -> (host as TheaterFragment).viewModel.categories.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (type) {
            0 -> {
                // Every position other than 0 gets a HistoryFragment.
                if (position == 0) FavorFragment() else HistoryFragment()
            }
            else -> {
                val category = (host as TheaterFragment).viewModel.categories[position]
                CategoryListFragment().apply {
                    // Each page receives its category under the "category" key, so its type must
                    // be one that bundleOf supports.
                    arguments = bundleOf("category" to category)
                }
            }
        }
    }
}
