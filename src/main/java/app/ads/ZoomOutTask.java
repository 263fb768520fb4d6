package app.ads;

import bridge.BaseAdAdapter;

/** Main-thread work by mode: 2 destroys an interstitial, any other mode ends a splash zoom-out. */
public final class ZoomOutTask implements Runnable {
    public final int mode;
    public final BaseAdAdapter adapter;

    public ZoomOutTask(int mode, BaseAdAdapter adapter) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((InterstitialAdAdapter) adapter).destroyInterstitial();
        } else {
            ((GdtSplashAd) adapter).finishZoomOut();
        }
    }
}
