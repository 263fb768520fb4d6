package app.ads;

import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * Declares no members, so it adds no handling beyond the interface.
 */
public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
}
