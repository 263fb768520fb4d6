package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;

/**
 * Declares no members, so it adds no handling beyond the interface.
 */
public final class NativeUnifiedListener implements NativeADUnifiedListener {
}
