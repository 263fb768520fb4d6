/*
 * Converts one Retrofit outcome into a single Result sent to a callbackFlow channel, and closes
 * the channel after each send. Network failures become failures and non-2xx responses become
 * HttpException. A missing body becomes NullPointerException, and a bean whose isSuccess is false
 * becomes ApiException carrying its msg() or a default text. Only a successful bean is wrapped
 * with Result.success.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResultChannelCallback<T : IBaseBean?>(private val scope: ProducerScope<Result<T?>>) : Callback<T?> {
    override fun onFailure(call: Call<T?>, t: Throwable) {
        t.printStackTrace()
        val result = when (t) {
            // 网络连接错误时的处理逻辑
            is UnknownHostException -> Result.failure<T?>(UnknownHostException("网络连接失败，请稍后再试"))
            // 超时错误时的处理逻辑
            is SocketTimeoutException -> Result.failure<T?>(UnknownHostException("网络连接超时，请稍后再试"))
            // 其他错误时的处理逻辑
            else -> Result.failure<T?>(t)
        }
        scope.trySendBlocking(result)
        scope.close()
    }

    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        if (!response.isSuccessful) {
            scope.trySendBlocking(Result.failure(HttpException(response)))
            scope.close()

        } else {
            val body = response.body();
            if (body == null) {
                scope.trySendBlocking(Result.failure(NullPointerException("网络错误，请稍后再试")));
                scope.close()

            } else if (!body.isSuccess) {
                 scope.trySendBlocking(Result.failure(com.garvevia.base.data.net.ApiException(body.msg() ?: "返回数据错误")));
               scope.close()
            } else {
                    scope.trySendBlocking(Result.success(body));
                 scope.close()
            }
        }
    }
}
