/*
 * Feeds DecryptingCallDelegate answers sealed by BackendServer.seal around a fixed payload. The
 * matching session key with a fresh timestamp must give the payload back as a successful BaseBean,
 * while another key or a timestamp 301 s old must throw ApiException. The call is either the app's
 * own fetchConfigs call from the Hilt component, which is never sent, or Answered, which hands a
 * ready answer to execute and enqueue. NetSession.signKey is shared static state, so each test
 * sets it first.
 */
package com.garvevia.base.di

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.net.ApiClient
import com.garvevia.base.data.net.ApiException
import com.garvevia.base.data.net.NetSession
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentania.fsldj.AppComponentImpl
import dagger.hilt.android.EntryPointAccessors
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The check of an encrypted answer (@Decrypt calls): signature with the session's key, 5-minute timestamp window;
 * a synchronous call is decrypted as an enqueued one.
 */
@RunWith(RobolectricTestRunner::class)
class DecryptResponseTest {
    /**
     * The anonymous TypeToken subclass keeps the generic BaseBean<JsonObject> type at runtime, as
     * the decryption target.
     */
    private val type = object : TypeToken<BaseBean<JsonObject>>() {}.type
    private val payload = JsonObject().apply { addProperty("splash_ad", 1) }

    /** The app's own @Decrypt call, as the component builds it (it is not sent). */
    private fun call(): DecryptingCallDelegate<*> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The cast to AppComponentImpl reaches the apiService provider, and the later cast asserts
        // that fetchConfigs returns a DecryptingCallDelegate.
        val api = (EntryPointAccessors.fromApplication(app, AppComponent::class.java) as AppComponentImpl)
            .apiService.get() as ApiClient
        return api.fetchConfigs("dev", "xiaomi") as DecryptingCallDelegate<*>
    }

    private fun answer(signKey: String, timestamp: Long) = JsonObject().apply {
        // The test expects top-level code 0 to make the bean report isSuccess true.
        addProperty("code", 0)
        // The key, timestamp and nonce passed here are what the delegate checks against the
        // session.
        add("data", BackendServer.seal(payload, signKey, timestamp, "nonce-1"))
    }

    @Test
    fun sealedAnswerDecryptsToItsData() {
        NetSession.signKey = "session-key"
        val bean = DecryptingCallDelegate.decryptResponse(call(), answer("session-key", System.currentTimeMillis()), type)
            .body() as BaseBean<*>
        assertEquals(payload, bean.data)
        assertEquals(true, bean.isSuccess)
    }

    /** A call whose answer has come: the raw, still sealed JSON of the wire. */
    private class Answered(private val answer: JsonObject) : Call<BaseBean<JsonObject>> {
        /**
         * The unchecked cast lets the raw JsonObject pass as a BaseBean response, so the delegate
         * gets the still sealed JSON.
         */
        @Suppress("UNCHECKED_CAST")
        override fun execute() = Response.success(answer) as Response<BaseBean<JsonObject>>
        /**
         * Answers at once on the calling thread through execute, so both paths see the same
         * answer.
         */
        override fun enqueue(callback: Callback<BaseBean<JsonObject>>) = callback.onResponse(this, execute())
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        /**
         * The answer is fixed, so a clone can be the same instance.
         */
        override fun clone() = this
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    @Test
    fun synchronousCallDecryptsItsAnswerToo() {
        NetSession.signKey = "session-key"
        // Wrapping Answered directly shows that execute goes through the same decryption as an
        // enqueued call.
        val call = DecryptingCallDelegate(Answered(answer("session-key", System.currentTimeMillis())), type)
        assertEquals(payload, (call.execute().body() as BaseBean<*>).data)
    }

    @Test
    fun otherSessionsSignatureIsRejected() {
        NetSession.signKey = "session-key"
        assertThrows(ApiException::class.java) {
            // Sealed with "other-key" while the session holds "session-key".
            DecryptingCallDelegate.decryptResponse(call(), answer("other-key", System.currentTimeMillis()), type)
        }
    }

    @Test
    fun answerOlderThanFiveMinutesIsRejected() {
        NetSession.signKey = "session-key"
        assertThrows(ApiException::class.java) {
            // 301_000 ms is one second past the five-minute window of 300_000 ms.
            DecryptingCallDelegate.decryptResponse(call(), answer("session-key", System.currentTimeMillis() - 301_000), type)
        }
    }
}
