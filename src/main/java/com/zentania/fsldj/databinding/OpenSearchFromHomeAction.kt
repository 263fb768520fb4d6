/*
 * When the action fires, starts FragmentAttachActivity from the home fragment with a search
 * fragment's class name under "fragmentClass".
 */
package com.zentania.fsldj.databinding

import action.ActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.fsldj.module.home.HomeFragment
import util.ActivityContextUtil

class OpenSearchFromHomeAction : ActionListener {
    lateinit var homeFragment: HomeFragment

    override fun onAction() {
        val context: Context = ActivityContextUtil.contextOf(homeFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // Named by a string literal, so renaming that fragment won't be caught at compile time.
        bundle.putSerializable("fragmentClass", "com.zentania.fsldj.module.search.SearchFragment")
        intent.putExtras(bundle)
        homeFragment.startActivity(intent, null)
    }
}
