package ads

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/**
 * The drama widgets' ad listener; it passes on to the given listener, if any.
 */
class DramaAdListener(val delegate: IDJXAdListener?) : IDJXAdListener
