package app.ads;

/**
 * 发送竞败通知。
 */
public final class BannerLossNotifyTask implements Runnable {

    public final BannerAdAdapter adHolder;
    public final int price;

    public BannerLossNotifyTask(BannerAdAdapter adHolder, int price) {
        this.adHolder = adHolder;
        this.price = price;
    }

    @Override
    public void run() {
        // The first argument is always 0 and the third null; only price varies.
        BannerAdAdapter.getBanner(adHolder).sendLossNotification(0, price, null);
    }
}
