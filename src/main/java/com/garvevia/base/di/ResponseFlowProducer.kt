/*
 * Turns a Retrofit call into a Flow that emits one bean or null, and cancels the call when the
 * collector stops listening.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

fun <T : IBaseBean?> ResponseFlowProducer(
    call: Call<T?>
): Flow<T?> {
    return callbackFlow {
        call.enqueue(BaseBeanChannelCallback(this))
        awaitClose {
            call.cancel()
        }
    }
}
