package com.garvevia.base.data.bean

/** The server's "apps" record of this app, cached in prefs "apps"; ou goes into the user-agreement URL. */
class Apps(val ou: Int? = null)
