/*
 * Shows the user page with a teenager-mode switch whose image reflects flags in default shared
 * preferences, and turns the mode on when asked.
 */
package com.zentania.fsldj.module.main

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.edit
import com.garvevia.base.base.ActionClickListener
import com.zentania.fsldj.R
import com.zentania.fsldj.databinding.FragmentMineBinding
import helper.Tips

class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    /**
     * Only the value read in onViewCreated is kept here; enableTeenagerMode does not update it.
     */
    var teenagerMode = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.setPage(this)

        this@MineFragment.teenagerMode = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("TEENAGER_MODE", false)

        // Teenager mode only counts as on when a password has been set
        if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("TEENAGER_PWD", "").isNullOrEmpty()) {
            this@MineFragment.teenagerMode = false
        }
        this.binding.switchTeenager.setImageResource(if (this@MineFragment.teenagerMode) R.drawable.switch_1 else R.drawable.switch_0)
        this.binding.switchTeenager.setOnClickListener(ActionClickListener(4, this))
    }

    /**
     * Writes only TEENAGER_MODE; when the view is next created the switch shows on only if
     * TEENAGER_PWD is also non-empty.
     */
    fun enableTeenagerMode() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
            putBoolean("TEENAGER_MODE", true)
        }
        this@MineFragment.binding.switchTeenager.setImageResource(R.drawable.switch_1)
        // The tip says the mode takes effect after a restart.
        Tips.showFragmentTip(this@MineFragment, "青少年模式开启成功,重启后生效")
    }
}
