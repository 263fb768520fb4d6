/*
 * Unified ad listener with empty onADLoaded and onNoAD, handed to each NativeUnifiedAD that
 * NativeAdLoaderHelper.loadUnified builds.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NoOpNativeUnifiedAdListener implements NativeADUnifiedListener {
    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
    }

    @Override
    public void onNoAD(AdError error) {
    }
}
