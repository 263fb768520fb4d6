/*
 * Emits a single value once the app-list step is finished. It chooses between a blocking fetch and
 * a background refresh depending on whether an "apps" JSON is cached in default shared
 * preferences. The fetch asks baseApi for apps with 434 and stores the result as JSON under the
 * same key, which AgreementBasePage reads for its OU.
 */
package com.garvevia.base.base

import android.preference.PreferenceManager
import androidx.core.content.edit
import com.garvevia.base.data.bean.Apps
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class FetchAppsCoroutine(private val activity: BaseLaunchActivity) {
    suspend operator fun ProducerScope<Int>.invoke() {
        val cachedJson = PreferenceManager.getDefaultSharedPreferences(activity).getString("apps", null)
        // With no cached list, the fetch is awaited before emitting. With a cached list,
        // the refresh runs detached in GlobalScope and 1 is emitted at once.
        if (cachedJson.isNullOrEmpty()) {
            fetchAndCacheApps(activity)
        } else {
            GlobalScope.launch {
                fetchAndCacheApps(activity)
            }
        }
        // After 1 is sent the channel is closed, so awaitClose returns at once and the producer
        // ends.
        trySendBlocking(1)
        close()
        awaitClose()
    }

    companion object {
        suspend fun fetchAndCacheApps(activity: BaseLaunchActivity) {
            // Any failure, including data not being an Apps, leaves fetched null and the cache
            // untouched.
            val fetched = try {
                activity.baseApi.fetchApps(434).data as Apps
            } catch (_: Throwable) {
                null
            }
            if (fetched != null) {
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit {
                        putString("apps", Gson().toJson(fetched))
                    }
            }
        }
    }
}
