/*
 * Unified ad listener that ignores both loaded data and errors. ExpressAdLoader uses one instance
 * for all its unified loads.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NoOpNativeUnifiedAdListenerAlt implements NativeADUnifiedListener {
    @Override
    public void onADLoaded(List<NativeUnifiedADData> data) {
    }

    @Override
    public void onNoAD(AdError error) {
    }
}
