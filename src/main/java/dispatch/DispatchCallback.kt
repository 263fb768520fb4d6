package dispatch

import com.garvevia.base.di.DecryptingCallDelegate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

/** Hands a call's answer to the caller's callback on the delegate's executor (kind 3, the one the delegate makes). */
class DispatchCallback<T>(
    private val kind: Int,
    private val call: DecryptingCallDelegate<T>,
    private val callback: Callback<T>
) : Callback<T> {
    override fun onResponse(raw: Call<T>, response: Response<T>) {
        (call.extra as Executor).execute {
            if (call.isCanceled) callback.onFailure(call, IOException("Canceled"))
            else callback.onResponse(call, response)
        }
    }

    override fun onFailure(raw: Call<T>, t: Throwable) {
        (call.extra as Executor).execute { callback.onFailure(call, t) }
    }
}
