/*
 * Application-level Hilt component. It holds the application context module, exposes the entry
 * points Hilt's managers query, and keeps one cached provider per application-wide value. Each
 * provider is a ComponentProvider keyed by an integer and wrapped in DoubleCheck, so the first
 * get() creates the value and later calls return that same instance. retainedComponentBuilder is
 * the way down to the retained, activity, fragment and view model components in ComponentBuilders.
 */
package com.zentania.fsldj

import android.content.pm.ApplicationInfo
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

class AppComponentImpl(val appContextModule: ApplicationContextModule, val activityRetainedLifecycle: ActivityRetainedLifecycle) : com.garvevia.base.di.AppComponent,
    AppComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
    val selfRef: AppComponentImpl = this
    /**
     * The integer picks which value ComponentProvider makes. The order of these lines does not set
     * creation order, since DoubleCheck creates nothing until the first get().
     */
    val baseUrl: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 3))
    val okHttpClient: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 4))
    val gson: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 5))
    val retrofit: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 2))
    val apiService: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 1))
    val appConfig: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 0))
    val settingsConfig: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 6))
    val gromoreAdSdk: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 8))
    val defaultAdConfig: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 9))
    val adConfig: Provider<Any> = DoubleCheck.provider<Any>(ComponentProvider(this, 7))

    /**
     * Reads FLAG_DEBUGGABLE from the application context's ApplicationInfo; any exception while
     * reading leaves the result false.
     */
    fun isDebuggable(): Boolean {
        var debuggable = false
        val notifyContext = ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule)
        // Throws NullPointerException if the module returned no context, before the flag is read.
        Preconditions.checkNotNullFromProvides(notifyContext)
        try {
            // FLAG_DEBUGGABLE is value 2: flags 0x3 & 0x2 = 2 gives true, while flags 0x1 gives 0
            // and false.
            debuggable = 0 != (notifyContext.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE))
        } catch (ignored : Exception) { }
        return debuggable
    }

    /**
     * An empty set leaves Hilt's fragment getContext flag unset, so Hilt's default applies.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call builds a new builder tied to this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ComponentBuilders.ActivityRetainedCBuilder(this)
}
