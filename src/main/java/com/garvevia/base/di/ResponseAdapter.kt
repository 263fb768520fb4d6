/*
 * Adapts Retrofit calls according to kind, and also serves as a Gson object constructor for
 * EnumSet types. Kind 0 makes Retrofit parse the body as a JsonObject and returns a
 * DecryptingCallDelegate that decrypts it into the stored type. Kind 1 returns a Flow that
 * enqueues the call, emits a single Result through ResultChannelCallback and cancels the call when
 * collection stops. Any other kind returns a CompletableFuture completed by Retrofit's future
 * callback.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

class ResponseAdapter<T> : CallAdapter<T, Any>, ObjectConstructor<T> {

    private val kind: Int
    private val type: Type

    constructor(type: Type, kind: Int, ignored: Boolean) {
        this.type = type
        this.kind = kind
    }

    constructor(kind: Int, responseType: Type) {
        this.type = responseType
        this.kind = kind
    }

    override fun responseType(): Type {
        return when (kind) {
            0 -> JsonObject::class.java
            else -> type
        }
    }

    override fun adapt(call: Call<T>): Any {
        return when (kind) {
            0 -> DecryptingCallDelegate(call, type)
            1 -> callbackFlow<Result<IBaseBean?>> {
                @Suppress("UNCHECKED_CAST")
                val resultCall = call as Call<IBaseBean?>
                resultCall.enqueue(ResultChannelCallback(this))
                awaitClose {
                    resultCall.cancel()
                }
            }

            // Kind 3 and the fallback branch differ only in the flag passed to
            // CompletableFutureCallback.
            3 -> {
                val result = retrofit2.CallCancelCompletableFuture(call)
                call.enqueue(retrofit2.CompletableFutureCallback(result, 0))
                result
            }

            else -> {
                val result = retrofit2.CallCancelCompletableFuture(call)
                call.enqueue(retrofit2.CompletableFutureCallback(result, 1))
                result
            }
        }
    }

    /**
     * Builds an empty EnumSet from the first type argument, so EnumSet<Color> gives
     * EnumSet.noneOf(Color); a raw type or a non-class argument throws JsonIOException.
     */
    override fun construct(): T? {
        val enumSetType = type
        if (enumSetType !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $enumSetType")
        } else {
            val elementType = enumSetType.actualTypeArguments[0]
            return if (elementType !is Class<*>) {
                throw JsonIOException("Invalid EnumSet type: $enumSetType")
            } else {
                EnumSet.noneOf(elementType as Class<Nothing>) as T?
            }
        }
    }
}
