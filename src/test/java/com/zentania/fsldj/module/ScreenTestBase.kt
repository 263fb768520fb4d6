package com.zentania.fsldj.module

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.garvevia.base.base.BaseListAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.LaunchTestBase
import com.zentania.fsldj.App
import com.zentania.fsldj.module.main.MainActivity
import com.zentania.fsldj.module.theater.DramaDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screens after an earlier consent: the application's start-up has started the drama SDK (its stand-in), and
 * the main looper runs on Robolectric's clock.
 */
abstract class ScreenTestBase : LaunchTestBase() {
    protected val app: App get() = ApplicationProvider.getApplicationContext()
    protected val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun startDramaSdk() {
        DramaDetailFragment.pendingDrama = null
        DramaDetailFragment.enterFrom = DJXDramaEnterFrom.DEFAULT
        consentGivenEarlier()
        settle(2000)
        assertTrue("the drama SDK started", DJXSdk.isStartSuccess())
    }

    /** Runs what the main looper has due within ms of Robolectric's clock. */
    protected fun settle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    protected fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    protected fun MainActivity.tabTexts() = binding.radioGroup.children.map { (it as RadioButton).text.toString() }.toList()

    /** Taps the main screen's tab with this text; its fragment. */
    protected fun MainActivity.tab(text: String): Fragment {
        binding.radioGroup.children.first { (it as RadioButton).text == text }.performClick()
        settle()
        return supportFragmentManager.findFragmentByTag(text)!!
    }

    /** The shown text view whose text starts with text. */
    protected fun View.shownText(text: String): View =
        allViews.first { it.isShown && it is TextView && it.text.startsWith(text) }

    protected val RecyclerView.items: List<Any> get() = (adapter as BaseListAdapter).currentList

    /**
     * Waits until the list's items are as expected (a ListAdapter works out a change of a shown list on its own
     * thread and hands it back to the main looper), then lets the list lay them out.
     */
    protected fun RecyclerView.awaitItems(expected: (List<Any>) -> Boolean) {
        assertTrue("the list shows the expected items", runUntil(5000) { expected(items) })
        settle()
    }

    protected fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** The page the app started last: asserts it hosts fragmentClass, and returns its intent. */
    protected fun startedPage(fragmentClass: Class<out Fragment>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        assertEquals(fragmentClass.name, intent.getStringExtra("fragmentClass"))
        return intent
    }

    /** Starts the page of the intent as the system would; its fragment. */
    protected fun open(intent: Intent): Fragment {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        settle()
        return activity.supportFragmentManager.findFragmentByTag("attachedFragment")!!
    }
}
