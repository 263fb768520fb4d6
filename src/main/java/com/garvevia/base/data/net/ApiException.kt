package com.garvevia.base.data.net

/** A failure the server reports, or an answer the app rejects. */
class ApiException(message: String) : Exception(message)
