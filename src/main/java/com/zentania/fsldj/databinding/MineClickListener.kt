/*
 * Click listener holding a MineFragment; its onClick is empty, so clicks on attached views do
 * nothing.
 */
package com.zentania.fsldj.databinding

import android.view.View
import com.zentania.fsldj.module.main.MineFragment

class MineClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {

    }
}
