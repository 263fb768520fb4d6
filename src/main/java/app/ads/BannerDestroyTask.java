/*
 * Runnable that destroys the banner held by a BannerAdAdapter, and does nothing when the adapter
 * holds no banner.
 */
package app.ads;

/**
 * 销毁广告。
 */
public final class BannerDestroyTask implements Runnable {

    public final BannerAdAdapter adHolder;

    public BannerDestroyTask(BannerAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        if (BannerAdAdapter.getBanner(adHolder) != null) {
            BannerAdAdapter.getBanner(adHolder).destroy();
        }
    }
}
