package com.zentania.fsldj.module.home

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * The home draw feed's listener: made for the home fragment, or wrapping another such listener.
 */
class HomeDrawListener(val owner: Any) : IDJXDramaListener
