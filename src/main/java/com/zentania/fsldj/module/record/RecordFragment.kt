/*
 * Hosts two tabs on a ViewPager2. RecordPagerAdapter in type 0 supplies the pages, and
 * TabLayoutMediator labels each tab from tabTitles. The adapter takes its page count from
 * tabTitles.
 */
package com.zentania.fsldj.module.record

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.fsldj.databinding.FragmentRecordBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.setDistributeEvenly

@AndroidEntryPoint
class RecordFragment : Hilt_RecordFragment<FragmentRecordBinding>() {

    /**
     * Index 0 is the favorites tab and index 1 the history tab, matching the order in
     * createFragment.
     */
    val tabTitles = arrayOf("我的追剧", "我的足迹")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        // The adapter must be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        binding.vp.adapter = RecordPagerAdapter(this, 0)
        TabLayoutMediator(binding.tabRecord, binding.vp) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabRecord.setDistributeEvenly()
    }
}
