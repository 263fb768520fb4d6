/*
 * Express ad listener with ten empty callbacks, so no loaded view, render result, click or close
 * event gets any handling here. ExpressAdLoader shares one instance across all its express loads,
 * so those loads return nothing to the loader through it.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NoOpExpressAdListenerAlt implements NativeExpressAD.NativeExpressADListener {
    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
    }

    @Override
    public void onRenderFail(NativeExpressADView ad) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView ad) {
    }

    @Override
    public void onADExposure(NativeExpressADView ad) {
    }

    @Override
    public void onADClicked(NativeExpressADView ad) {
    }

    @Override
    public void onADClosed(NativeExpressADView ad) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView ad) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView ad) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView ad) {
    }
}
