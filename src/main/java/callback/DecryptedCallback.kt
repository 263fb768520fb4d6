package callback

import com.garvevia.base.di.DecryptingCallDelegate
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Takes the raw answer of a @Decrypt call (kind 5, the one the delegate makes), checks and decrypts it, and hands
 * the decoded answer, or the failure, to the caller's callback.
 */
class DecryptedCallback<T>(
    private val kind: Int,
    private val callback: Callback<T>,
    private val call: DecryptingCallDelegate<T>
) : Callback<T> {
    override fun onResponse(raw: Call<T>, response: Response<T>) {
        val body = response.body()
        if (!response.isSuccessful || body !is JsonObject) {
            callback.onResponse(call, response)
            return
        }
        val decrypted = try {
            @Suppress("UNCHECKED_CAST")
            DecryptingCallDelegate.decryptResponse(call, body, call.extra as Type) as Response<T>
        } catch (t: Throwable) {
            callback.onFailure(call, t)
            return
        }
        callback.onResponse(call, decrypted)
    }

    override fun onFailure(raw: Call<T>, t: Throwable) {
        callback.onFailure(call, t)
    }
}
