/*
 * Wraps a Retrofit Call in one of two modes chosen by the constructor. Kind 0 holds the response
 * Type and decrypts signed, encrypted JSON envelopes; kind 1 holds an Executor and wraps enqueued
 * results in DispatchCallback. Cancellation, request, timeout and execution state pass straight
 * through to the wrapped call. decryptResponse takes the envelope that Retrofit parsed as a
 * JsonObject, which ResponseAdapter kind 0 requests. It checks the envelope's age and its
 * HMAC-SHA256 signature, AES-decrypts the payload, puts the result back under "data", and only
 * then deserializes the whole envelope into the requested type.
 */
package com.garvevia.base.di

import android.util.Base64
import callback.DecryptedCallback
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.net.ApiException
import com.garvevia.base.data.net.NetSession
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.internal.bind.JsonTreeReader
import dispatch.DispatchCallback
import okhttp3.Request
import okio.Timeout
import appcontext.AppContextProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DecryptingCallDelegate<T> : Call<T> {

    private val kind: Int
    private val delegate: Call<T>
    /**
     * Holds a Type when kind is 0 and an Executor otherwise; clone and execute cast it according
     * to kind, so the two must stay paired.
     */
    val extra: Any?

    constructor(delegate: Call<T>, responseType: Type) {
        this.kind = 0
        this.delegate = delegate
        this.extra = responseType
    }

    constructor(executor: Executor, delegate: Call<T>) {
        this.kind = 1
        this.delegate = delegate
        this.extra = executor
    }

    /**
     * The clone keeps the same kind by calling the matching constructor, so a cloned call decrypts
     * or dispatches just like the original.
     */
    override fun clone(): Call<T> {
        val clone = this@DecryptingCallDelegate.delegate.clone()
        return when (kind) {
            // 创建一个新的 DecryptingCallDelegate 实例，传入克隆的 Call 对象和响应类型
            0 -> DecryptingCallDelegate(clone, (extra as Type?)!!)
            // 创建一个新的 DecryptingCallDelegate 实例，传入执行器和克隆的 Call 对象
            else -> DecryptingCallDelegate((extra as Executor?)!!, clone)
        }
    }

    override fun cancel() {
        // 取消底层的 Call 对象
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        // 判断底层的 Call 对象是否已被取消
        return delegate.isCanceled
    }

    override fun enqueue(callback: Callback<T>) {
        when (kind) {
            0 -> {
                // 将异步请求加入等待队列，并封装在 DecryptedCallback 中
                delegate.enqueue(DecryptedCallback(5, callback, this@DecryptingCallDelegate))
            }
            else -> {
                // 将异步请求加入等待队列，并封装在 DispatchCallback 中
                delegate.enqueue(DispatchCallback(3, this@DecryptingCallDelegate, callback))
            }
        }
    }

    override fun request(): Request {
        // 获取底层的原始请求对象
        return delegate.request()
    }

    override fun execute(): Response<T> {
        // A @Decrypt call (kind 0) checks and decrypts its answer as enqueue's DecryptedCallback does.
        val response = delegate.execute()
        val body = response.body()
        if (kind != 0 || !response.isSuccessful || body !is JsonObject) {
            return response
        }
        @Suppress("UNCHECKED_CAST")
        return decryptResponse(this, body, extra as Type) as Response<T>
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    companion object {
        /**
         * 解密 JSON 对象的数据字段，并返回解密后的响应对象。
         *
         * @param data 需要解密的 JSON 对象
         * @param responseType 响应类型
         * @return 解密后的响应对象
         * @throws ApiException 解密和数据错误异常
         */
        fun decryptResponse(call: DecryptingCallDelegate<*>, data: JsonObject, responseType: Type): Response<BaseBean<*>> {
            // 获取 JSON 对象中的数据字段
            val dataElement: JsonElement? =
                data.get("data")

            // 如果数据字段不是 JSON 对象，则抛出异常
            if (!dataElement!!.isJsonObject()) {
                // A missing "data" key fails one step earlier, at the non-null assertion, with a
                // NullPointerException.
                throw IllegalStateException("Not a JSON Object: " + dataElement)
            }

            // 提取数据字段中的 JSON 对象
            val dataObject: JsonObject = dataElement.asJsonObject

            // 获取 JSON 对象中的时间戳，并计算当前时间与时间戳的差值
            val timestamp: Long = dataObject.get("timestamp").asLong
            // Only envelopes older than 300000 ms are rejected; a timestamp ahead of the device
            // clock gives a negative difference and passes.
            val timeDiff: Long = System.currentTimeMillis() - timestamp

            // 如果时间差超过 5 分钟，则抛出异常
            if (timeDiff > 300000) {
                throw ApiException("未知的错误")
            }

            // 获取加密数据、随机数、签名等字段中的值
            val encryptedData: String = dataObject.get("encrypted_data").asString
            val nonce: String = dataObject.get("nonce").asString
            val signature: String = dataObject.get("signature").asString

            // 拼接数据签名，并进行 HMAC-SHA256 签名
            val dataSign: String = encryptedData + "|" + timestamp + "|" + nonce + "|" + NetSession.signKey
            val mac: Mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec("HMAC_KEY_PLACEHOLDER".toByteArray(), "HmacSHA256"))
            // Base64.DEFAULT ends its output with a newline, which is why the comparison below
            // trims the computed sign. For example, encrypted_data "abc", timestamp 1000 and nonce
            // "n1" sign the text "abc|1000|n1|" followed by NetSession.signKey.
            val sign: String = Base64.encodeToString(mac.doFinal(dataSign.toByteArray()), Base64.DEFAULT)

            // 签名异常
            if (sign.trim() != signature) {
                throw ApiException("未知错误")
            }

            val gson = Gson()

            // 使用 AES 解密数据
            val cipher: Cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivSpec: IvParameterSpec =
                IvParameterSpec("1234567890123456".toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER_0123456789AB".toByteArray(), "AES"), ivSpec)
            // The ciphertext arrives as Base64 text, and the decrypted bytes are read as UTF-8
            // JSON below.
            val raw = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))

            // Gson yields null for empty plaintext, which is why JsonNull is used as the fallback
            // when the payload is written back.
            val body = gson.fromJson(String(raw, charset("UTF-8")), JsonObject::class.java)

            // This changes the caller's envelope in place, so the debug print below shows the
            // decrypted form and the ciphertext is no longer in data.
            data.add("data", body ?: JsonNull.INSTANCE)

            // 使用解密后的数据构造响应对象，并返回
            val base1 = gson.fromJson<BaseBean<*>>(JsonTreeReader(data), responseType)
            if (AppContextProvider.app().isDebuggable) {
                System.err.println("decrypt -> $data")
            }

            return Response.success(base1)
        }
    }
}
