/*
 * Runnable that sends the banner's win notification, with the adapter's bid price cast to int as
 * the price.
 */
package app.ads;

/**
 * 发送竞胜通知。
 */
public final class BannerWinNotifyTask implements Runnable {

    public final BannerAdAdapter adHolder;

    public BannerWinNotifyTask(BannerAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        BannerAdAdapter.getBanner(adHolder).sendWinNotification((int) adHolder.getBidPrice());
    }
}
