/*
 * When the action fires, starts FragmentAttachActivity from the theater fragment with a search
 * fragment's class name under "fragmentClass".
 */
package com.zentania.fsldj.databinding

import action.ActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.fsldj.module.theater.TheaterFragment
import util.ActivityContextUtil

class OpenSearchFromTheaterAction : ActionListener {
    lateinit var theaterFragment: TheaterFragment

    override fun onAction() {
        val context: Context = ActivityContextUtil.contextOf(theaterFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // Same literal as the home launcher; both must change together if the search fragment
        // moves.
        bundle.putSerializable("fragmentClass", "com.zentania.fsldj.module.search.SearchFragment")
        intent.putExtras(bundle)
        theaterFragment.startActivity(intent, null)
    }
}
