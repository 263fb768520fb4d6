package adconfig

import com.garvevia.ad.gromore.GromoreAdManager

/** How often episode unlocks ask for a reward ad. */
object AdFrequency {
    /**
     * With the drama reward ad switch off, unlocks ask for an ad at the long interval (every 20
     * episodes from episode 10) instead of the short one (every 3 from episode 1).
     */
    @JvmStatic
    fun useLongInterval(): Boolean = !GromoreAdManager.isSwitchOn("reward_ad_drama")
}
