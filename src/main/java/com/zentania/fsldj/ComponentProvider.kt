/*
 * Builds each dependency of AppComponentImpl on demand, picking the recipe by the index it was
 * created with. The bindings chain through the component's own providers: Gson (5), the OkHttp
 * client (4) and the base URL (3) feed Retrofit (2), which creates the ApiClient (1), which in
 * turn backs AppConfig (0) and SettingsConfig (6). Index 7 chooses the ad config from the Gromore
 * manager (8), with DefaultAdConfig (9) as the fallback.
 */
package com.zentania.fsldj

import adapi.AdConfig
import adconfig.DefaultAdConfig
import com.garvevia.ad.gromore.GromoreAdManager
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.SettingsConfig
import com.garvevia.base.data.net.ApiClient
import com.garvevia.base.data.net.BooleanTypeAdapter
import com.garvevia.base.di.AdapterFactory
import com.garvevia.base.di.HttpLogger
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// Creates the binding of AppComponentImpl selected by index.
class ComponentProvider(val component: AppComponentImpl, val index : Int ): Provider<Any> {
    override fun get(): Any {
        return when(index) {
            // Indices 0 and 6 share one shape: the ApiClient from the component plus the
            // application context, which is checked non-null before use.
            0 -> {
                val apiClient = component.apiService.get() as ApiClient
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(context)
                AppConfig(apiClient, context)
            }
            1 -> {
                val retrofit = component.retrofit.get() as Retrofit
                val apiClient = retrofit.create(ApiClient::class.java)
                Preconditions.checkNotNullFromProvides(apiClient)
                apiClient
            }
            2 -> {
                val baseUrl = component.baseUrl.get() as String
                val okHttpClient = component.okHttpClient.get() as OkHttpClient
                val gson = component.gson.get() as Gson
                // Retrofit consults converter factories in order, so scalars is tried before Gson
                // and plain String bodies go to it; likewise AdapterFactory(1) is asked before
                // AdapterFactory(0).
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(AdapterFactory(1))
                    .addCallAdapterFactory(AdapterFactory(0))
                    .client(okHttpClient)
                    .build()
            }
            // The app.server system property overrides the fixed fallback address; with no
            // property set, every request goes to the fallback.
            3 -> System.getProperty("app.server") ?: "http://203.0.113.10:3001"
            4 -> {
                val debuggable = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val interceptor = HttpLoggingInterceptor(HttpLogger(debuggable))
                // Bodies are logged only when debuggable; otherwise the level is NONE and calls
                // pass through unlogged. Only the connect timeout is set, at 10 seconds.
                interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                val client = builder.addInterceptor(interceptor).connectTimeout(10L, TimeUnit.SECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }
            // Registers BooleanTypeAdapter for both primitive boolean and boxed Boolean, so every
            // Boolean field parsed by this Gson goes through it.
            5 -> GsonBuilder()
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(Boolean::class.javaPrimitiveType!!, Boolean::class.javaObjectType, BooleanTypeAdapter(0))
                )
                .create()
            6 -> {
                val apiClient = component.apiService.get() as ApiClient
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(context)
                SettingsConfig(apiClient, context)
            }
            7 -> {
                val adConfigs = setOf(component.gromoreAdSdk.get() as AdConfig)
                val defaultConfig: AdConfig = component.defaultAdConfig.get() as DefaultAdConfig
                // The set built here holds exactly one element, the Gromore config, so firstOrNull
                // returns it; the default would apply only to an empty set.
                val adConfig = adConfigs.firstOrNull() ?: defaultConfig
                Preconditions.checkNotNullFromProvides(adConfig)
                adConfig
            }
            8 -> GromoreAdManager()
            9 -> DefaultAdConfig()
            else -> throw AssertionError(index)
        }
    }
}
