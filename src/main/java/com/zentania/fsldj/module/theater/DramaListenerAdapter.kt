package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * The drama widgets' playback listener; it passes on to the given listener, if any.
 */
class DramaListenerAdapter(val delegate: IDJXDramaListener?) : IDJXDramaListener
