/*
 * A single function object whose behaviour is set by kind: with kind 0 it takes a lifecycle owner
 * and loads ads keyed on its class, and with any other kind it takes a list, submits it to an
 * adapter and toggles a fragment's empty-state views. The two constructor values are untyped and
 * cast per kind, so callers must pair each kind with the matching adapter and fragment or the
 * casts throw ClassCastException.
 */
package com.zentania.fsldj

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseListAdapter
import com.zentania.fsldj.module.icp.IcpDramaFragment
import com.zentania.fsldj.module.record.FavorFragment
import com.zentania.fsldj.module.record.FavorListAdapter
import com.zentania.fsldj.module.record.HistoryFragment
import com.zentania.fsldj.module.theater.CategoryListFragment

/**
 * kind defaults to 0, the ad-loading form that App registers with two maps.
 */
class StateCallback(private val first: Any, private val second: Any, private val kind: Int = 0) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind){
            0 ->{
                val owner = p1 as LifecycleOwner
                // Lookup uses the exact runtime class; an owner with no entry yields null and
                // nothing is loaded.
                val fullScreenAdKey = (first as Map<Class<*>, String>)[owner::class.java]
                fullScreenAdKey?.let {
                    BaseApplication.application.iAdConfig.loadFullScreenVideoAd(owner, it)
                }
                val nativeAdKey = (second as Map<Class<*>, String>)[owner::class.java]
                nativeAdKey?.let {
                    BaseApplication.application.iAdConfig.showFeedAd(owner, it, null)
                }
            }
            1 ->{
                // Each list kind decides emptiness from the same list it submits: a list of 0
                // items makes the empty view visible, one of 2 items hides it.
                val list = p1 as List<Any>
                (first as BaseListAdapter).submitList(list)
                (second as IcpDramaFragment).binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            2 ->{
                val list = p1 as List<Any>
                (first as FavorListAdapter).submitList(list)
                (second as FavorFragment).binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            3 ->{
                val list = p1 as List<Any>
                (first as BaseListAdapter).submitList(list)
                // History also toggles the clear button, so the two views are always opposite: an
                // empty list shows llEmpty and hides btnClear, three items do the reverse.
                with(second as HistoryFragment){
                    binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    binding.btnClear.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            else ->{
                // Any kind that is not 0 to 3, negative ones included, lands here and expects a
                // CategoryListFragment.
                val list = p1 as List<Any>
                (first as BaseListAdapter).submitList(list)
                (second as CategoryListFragment).binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
