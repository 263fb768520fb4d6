package util

import appcontext.AppContextProvider
import com.bumptech.glide.e

/**
 * The store-review switch: on while the build runs for a store's review (the "forceNoAd" setting
 * that the test-channel dialog stores); the main screen then shows only the ICP drama list.
 */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = e.m(AppContextProvider.appContext()).getBoolean("forceNoAd", false)
}
