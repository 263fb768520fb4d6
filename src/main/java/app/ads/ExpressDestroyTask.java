package app.ads;

/**
 * 销毁广告。
 */
public final class ExpressDestroyTask implements Runnable {

    public final BannerAdAdapter adHolder;

    public ExpressDestroyTask(BannerAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        // destroy is called only when a banner exists.
        if (BannerAdAdapter.getBanner(adHolder) != null) {
            BannerAdAdapter.getBanner(adHolder).destroy();
        }
    }
}
