/*
 * On click, starts FragmentAttachActivity from the mine fragment, passing AboutFragment's class
 * name under the "fragmentClass" extra.
 */
package com.zentania.fsldj.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.AboutFragment
import com.zentania.fsldj.module.main.MineFragment
import util.ActivityContextUtil

class OpenAboutListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val context: Context = ActivityContextUtil.contextOf(mineFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // Taking the name from the class reference keeps this launch in step if AboutFragment is
        // renamed or moved.
        bundle.putSerializable("fragmentClass", AboutFragment::class.java.name)
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }
}
