package app.ads;

import java.util.concurrent.Callable;

/**
 * 在工作线程获取 zoomOut bitmap。
 */
public final class ZoomBitmapTask implements Callable {

    /**
     * The bitmap from getZoomOutBitmap is not kept; this task always returns null.
     */
    public final GdtSplashAd adHolder;

    public ZoomBitmapTask(GdtSplashAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        adHolder.fetchZoomOutBitmap();
        return null;
    }
}
