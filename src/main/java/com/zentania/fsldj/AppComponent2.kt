package com.zentania.fsldj

import android.content.pm.ApplicationInfo
import com.garvevia.base.di.BaseEntryPoint
import oaid.OaidCallback

class AppComponent2(val appContextModule: c4.b, val activityRetainedLifecycle: OaidCallback) : BaseEntryPoint,
    AppComponent,
    q8.a_2,
    dagger.hilt.android.internal.managers.d,
    u8.a_2 {
    val selfRef: AppComponent2 = this
    val baseUrl: v8.c = v8.a_2.a(ComponentProvider(this, 3))
    val okHttpClient: v8.c = v8.a_2.a(ComponentProvider(this, 4))
    val gson: v8.c = v8.a_2.a(ComponentProvider(this, 5))
    val retrofit: v8.c = v8.a_2.a(ComponentProvider(this, 2))
    val apiService: v8.c = v8.a_2.a(ComponentProvider(this, 1))
    val appConfig: v8.c = v8.a_2.a(ComponentProvider(this, 0))
    val settingsConfig: v8.c = v8.a_2.a(ComponentProvider(this, 6))
    val gromoreAdSdk: v8.c = v8.a_2.a(ComponentProvider(this, 8))
    val defaultAdConfig: v8.c = v8.a_2.a(ComponentProvider(this, 9))
    val adConfig: v8.c = v8.a_2.a(ComponentProvider(this, 7))

    fun isDebuggable(): Boolean {
        var debuggable = false
        val notifyContext = appContextModule.context
        com.bumptech.glide.d.o(notifyContext)
        try {
            debuggable = 0 != (notifyContext.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE))
        } catch (ignored : Exception) { }
        return debuggable
    }

}
