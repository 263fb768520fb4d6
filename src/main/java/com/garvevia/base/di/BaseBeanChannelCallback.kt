/*
 * Feeds one Retrofit outcome into a callbackFlow channel and then closes it. The body is sent only
 * when the HTTP call succeeded and the bean reports success; otherwise null is sent. Network
 * failures, HTTP errors, empty bodies and unsuccessful beans therefore all look alike downstream.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseBeanChannelCallback<T : IBaseBean?>(private val scope: ProducerScope<T?>) : Callback<T?> {
    override fun onFailure(call: Call<T?>, t: Throwable) {
        t.printStackTrace()
        scope.trySendBlocking(null)
        scope.close()
    }

    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess) {
            scope.trySendBlocking(body);
            scope.close();
        } else {
            scope.trySendBlocking(null)
            scope.close()
        }
    }
}
