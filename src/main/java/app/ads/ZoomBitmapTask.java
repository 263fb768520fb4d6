package app.ads;

import java.util.concurrent.Callable;

/**
 * 在工作线程获取 zoomOut bitmap。
 */
public final class ZoomBitmapTask implements Callable {

    /**
     * Returns the splash ad's zoom-out bitmap, or null without an ad.
     */
    public final GdtSplashAd adHolder;

    public ZoomBitmapTask(GdtSplashAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        return adHolder.fetchZoomOutBitmap();
    }
}
