package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * The detail page's playback listener (DeferredProvider kind 4), tied to its fragment.
 */
class DramaDetailListener(val fragment: DramaDetailFragment) : IDJXDramaListener
