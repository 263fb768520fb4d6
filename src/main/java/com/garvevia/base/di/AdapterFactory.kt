/*
 * Chooses a Retrofit call adapter from the factory's kind and the service method's return type,
 * and returns null so Retrofit moves on to its other factories. Kind 0 accepts only Call<X>
 * methods annotated with Decrypt and adapts them through a decrypting ResponseAdapter for X. Any
 * other kind handles Flow return types: Flow<X> goes to FlowCallAdapter, and Flow<Result<Y>> goes
 * to a ResponseAdapter of kind 1 for Y. For example, Flow<Result<UserBean>> yields a Flow that
 * emits Result<UserBean>.
 */
package com.garvevia.base.di

import app.oaid.FlowCallAdapter
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class AdapterFactory(private val kind: Int) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            var result: CallAdapter<*, *>? = null
            when (kind) {
                0 -> {
                    // 检查是否包含 @Decrypt 注解并且返回类型为 Call
                    if (null != annotations.find { it is Decrypt } &&
                        getRawType(returnType) == Call::class.java) {
                        // The upper bound is taken so that a wildcard such as Call<? extends X>
                        // still resolves to X.
                        val responseType = getParameterUpperBound(0, (returnType as ParameterizedType))
                        result = ResponseAdapter<Any>(0, responseType)
                    }
                }
                else -> {
                    // 检查返回类型是否为 Flow
                    if (getRawType(returnType) == Flow::class.java) {
                        // 如果返回类型不是参数化类型，则抛出异常
                        if (returnType !is ParameterizedType) {
                            throw IllegalStateException("Flow return type must be parameterized as Flow<Foo> or Flow<? extends Foo>")
                        }
                        // 获取类型参数的上限
                        val flowParameterType = getParameterUpperBound(0, returnType)
                        // 检查 Flow 包含的类型是否为 Result<T>
                        if (getRawType(flowParameterType) != Result::class.java) {
                            result = FlowCallAdapter(flowParameterType)
                        } else {
                            val responseType = getParameterUpperBound(0, (flowParameterType as ParameterizedType))
                            result = ResponseAdapter<Any>(1, responseType)
                        }
                    }
                }
            }
            return result
    }
}
