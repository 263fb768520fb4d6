/*
 * On click, starts FragmentAttachActivity from the mine fragment with a feedback fragment's class
 * name in the "fragmentClass" extra.
 */
package com.zentania.fsldj.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.fsldj.module.main.MineFragment
import util.ActivityContextUtil

class OpenFeedbackListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment
    override fun onClick(v: View) {
        val context: Context = ActivityContextUtil.contextOf(mineFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The target is a string literal, so moving or renaming that class won't fail the build.
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackFragment")
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }
}
