package com.garvevia.base.data.net

/**
 * The session with the server: the device id it knows this install by, the user id, and the key it signs
 * encrypted answers with. ApiClient.initSession fills it.
 */
object NetSession {
    @JvmStatic
    var deviceId: String = ""
    @JvmStatic
    var userId: String = ""
    @JvmStatic
    var signKey: String = ""
}
