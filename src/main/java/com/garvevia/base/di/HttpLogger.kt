package com.garvevia.base.di

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP log, written only in debuggable builds. */
class HttpLogger(private val debuggable: Boolean) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (debuggable) Log.d("HttpLogger", message)
    }
}
