package config

import com.garvevia.base.base.BaseApplication

/** The ad layer's build flags: isShowAdn shows ad network load error details (debug builds); environment is the channel. */
class AdBuildFlags(val isShowAdn: Boolean, val environment: String)

/** Static access to the ad layer's flags, read from the running application. */
object AdConfigProvider {
    @JvmStatic
    val adConfig: AdBuildFlags
        get() = BaseApplication.application.let { AdBuildFlags(it.isDebuggable, it.channel) }
}
