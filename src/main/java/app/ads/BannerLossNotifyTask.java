package app.ads;

/**
 * 发送竞败通知。
 */
public final class BannerLossNotifyTask implements Runnable {

    public final BannerAdAdapter adHolder;
    public final int reason;

    public BannerLossNotifyTask(BannerAdAdapter adHolder, int reason) {
        this.adHolder = adHolder;
        this.reason = reason;
    }

    @Override
    public void run() {
        // The price is always 0 and the adn id null; only the reason varies.
        BannerAdAdapter.getBanner(adHolder).sendLossNotification(0, reason, null);
    }
}
