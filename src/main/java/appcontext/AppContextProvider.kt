package appcontext

import com.garvevia.base.base.BaseApplication

/** Static access to the running application (set in BaseApplication.attachBaseContext). */
object AppContextProvider {
    @JvmStatic
    fun app(): BaseApplication = BaseApplication.application
}
