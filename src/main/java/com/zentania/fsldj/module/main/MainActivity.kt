/*
 * Builds the main screen's bottom tab bar and swaps tab fragments in attach_layout as buttons are
 * checked. The tab list is fixed at construction; onCreate turns each entry into a button tagged
 * with its config, and onCheckedChanged reads that tag to find or create the fragment. A
 * SelectFirstTabEvent, received only while started, checks the first tab again.
 */
package com.zentania.fsldj.module.main

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zentania.fsldj.R
import com.zentania.fsldj.databinding.ActivityMainBinding
import appcontext.AppContextProvider
import event.SelectFirstTabEvent
import app.analytics.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import splitties.views.dsl.core.radioButton
import util.FeatureSwitch

class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    RadioGroup.OnCheckedChangeListener {
    val tabs: ArrayList<MainTabConfig>

    init {
        // On the "oppo" channel, with the switch on, only the theater tab is shown before the common tabs
        val theaterOnly =
            FeatureSwitch.isEnabled() && AppContextProvider.app().channel == "oppo"
        val newTabs = ArrayList<MainTabConfig>()
        if (theaterOnly) {
            newTabs.add(MainTabConfig("剧场", R.drawable.shape_empty, TabFragmentFactory(0)))
        } else {
            newTabs.add(MainTabConfig("首页", R.drawable.shape_empty, TabFragmentFactory(1)))
            newTabs.add(MainTabConfig("剧场", R.drawable.shape_empty, TabFragmentFactory(2)))
        }

        // These two tabs are added in both cases, so the first tab is 首页 normally and 剧场 on the
        // theater-only path.
        newTabs.add(MainTabConfig("足迹", R.drawable.shape_empty, TabFragmentFactory(3)))
        newTabs.add(MainTabConfig("我的", R.drawable.shape_empty, TabFragmentFactory(4)))
        this.tabs = newTabs
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The checked button's tag is the MainTabConfig set in onCreate; anything else makes the
        // whole handler do nothing.
        val tag: MainTabConfig? = group.findViewById<RadioButton>(checkedId).getTag() as? MainTabConfig
        if (tag != null) {
            val text = tag.text
            @Suppress("UNCHECKED_CAST")
            val onChecked = tag.onChecked as Function0<Fragment>
            // Fragments are tagged with the tab text, so a tab already shown once is reused rather
            // than created again; tab texts must stay unique.
            var fragment: Fragment? = this.getSupportFragmentManager().findFragmentByTag(text)
            if (fragment == null) {
                fragment = onChecked()
            }
            val attachLayoutId = R.id.attach_layout
            val transaction = this.getSupportFragmentManager().beginTransaction()
            // On first use the new fragment is not yet in this list; all others stay hidden and
            // capped at STARTED, so only the shown one is resumed.
            for (f in this.getSupportFragmentManager().getFragments()) {
                transaction.hide(f)
                if (f != fragment) {
                    transaction.setMaxLifecycle(f, Lifecycle.State.STARTED)
                }
            }
            if (fragment!!.isAdded()) {
                transaction.show(fragment)
            } else {
                transaction.add(attachLayoutId, fragment, text)
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // Allowing state loss lets the switch commit even after state is saved; that change
            // may then be lost on restore.
            transaction.commitAllowingStateLoss()

            // An interstitial ad request is made on every tab switch that finds a config,
            // including the initial check in onCreate.
            AppContextProvider.app().iAdConfig.showInterstitialAd(this, "inter_ad_tab")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageLoader.init(this)
        for (config in this.tabs) {
            val radioGroup = binding.radioGroup
            val radioButton = this.radioButton()
            radioButton.setText(config.text)
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                config.stateDrawable,
                null,
                null
            )
            radioButton.setTextColor(config.textColorList)
            radioButton.setTextSize(17f)
            radioButton.setTypeface(Typeface.DEFAULT_BOLD)
            radioButton.setTag(config)
            radioButton.setButtonDrawable(null as Drawable?)
            radioButton.setBackgroundResource(0)
            radioButton.setGravity(Gravity.CENTER)
            // Width 0 with weight 1 splits the bar equally, e.g. four tabs each take a quarter.
            radioGroup.addView(
                radioButton,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
        }

        // The listener is set before the first check below, so that check runs onCheckedChanged
        // and shows the initial fragment.
        binding.radioGroup.setOnCheckedChangeListener(this)

        val childAt = binding.radioGroup[INITIAL_TAB] as RadioButton
        childAt.setChecked(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectFirstTabEvent) {
        val childAt = binding.radioGroup[INITIAL_TAB] as RadioButton
        childAt.setChecked(true)
    }

    /**
     * Registering only while started means events posted while stopped are not delivered here.
     */
    override fun onStart() {
        super<Hilt_MainActivity>.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super<Hilt_MainActivity>.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
