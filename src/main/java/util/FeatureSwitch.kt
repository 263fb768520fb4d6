package util

import android.preference.PreferenceManager
import appcontext.AppContextProvider

/**
 * The store-review switch: on while the build runs for a store's review (the "forceNoAd" setting
 * that the test-channel dialog stores); the main screen then shows only the ICP drama list.
 */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.app()).getBoolean("forceNoAd", false)
}
