package appcontext

import com.garvevia.base.base.BaseApplication

/** Static access to the running application (set in BaseApplication.attachBaseContext). */
object AppContextProvider {
    @JvmStatic
    fun app(): BaseApplication = BaseApplication.application

    @JvmStatic
    fun appContext(): BaseApplication = app()

    @JvmStatic
    fun application(): BaseApplication = app()

    @JvmStatic
    fun performCheckNull(): BaseApplication = app()

    @JvmStatic
    fun getInstance(): BaseApplication = app()
}
