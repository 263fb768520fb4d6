package com.garvevia.base.data.net

import android.preference.PreferenceManager
import androidx.core.content.edit
import appcontext.AppContextProvider
import com.garvevia.base.data.bean.Apps
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.di.AppComponent
import com.garvevia.base.di.Decrypt
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zentania.fsldj.AppComponentImpl
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend (Retrofit service; the component builds it on the base URL). */
interface ApiClient {
    /** Opens a session for the device: the answer's data holds device_id, user_id and sign_key. */
    @POST("api/session")
    suspend fun openSession(@Body body: JsonObject): BaseBean<JsonObject>

    /** Where the install came from: data holds isFromHuaweiAds and campaignId. */
    @GET("api/channel")
    suspend fun fetchChannelInfo(
        @Query("device_id") deviceId: String,
        @Query("channel_id") channelId: Int,
        @Query("app_id") appId: Int
    ): BaseBean<JsonElement>

    @GET("api/apps")
    suspend fun fetchApps(@Query("app_id") appId: Int): BaseBean<Apps>

    /** The service and store configs of the channel, encrypted and signed with the session's key. */
    @Decrypt
    @GET("api/configs")
    fun fetchConfigs(@Query("device_id") deviceId: String, @Query("channel") channel: String): Call<BaseBean<JsonObject>>

    @POST("api/report/ecpm")
    fun reportEcpm(@Body body: JsonObject): Flow<BaseBean<JsonElement>?>

    @POST("api/report/ltv")
    fun saveLtv(@Body body: JsonObject): Flow<Result<BaseBean<JsonElement>>>

    @POST("api/report/show_times")
    fun saveShowTimes(@Body body: JsonObject): Flow<Result<BaseBean<JsonElement>>>

    companion object {
        val deviceId: String
            get() = NetSession.deviceId

        /**
         * Opens the session with the device id kept from the last one (the server gives a new one to an unknown
         * or empty id) and keeps what the server answers in NetSession and prefs.
         */
        suspend fun initSession() {
            val app = AppContextProvider.app()
            val api = (EntryPointAccessors.fromApplication(app, AppComponent::class.java) as AppComponentImpl)
                .apiService.get() as ApiClient
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            val body = JsonObject().apply {
                addProperty("device_id", prefs.getString("device_id", ""))
                addProperty("channel", app.channel)
            }
            val session = api.openSession(body)
            val data = session.data
            if (!session.isSuccess || data == null) throw ApiException(session.msg() ?: "session")
            NetSession.deviceId = data["device_id"].asString
            NetSession.userId = data["user_id"].asString
            NetSession.signKey = data["sign_key"].asString
            prefs.edit { putString("device_id", NetSession.deviceId) }
        }
    }
}
