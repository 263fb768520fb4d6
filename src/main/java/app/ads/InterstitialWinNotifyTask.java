/*
 * Runnable that sends the interstitial's win notification, with the adapter's bid price cast to
 * int as the price.
 */
package app.ads;

/**
 * 发送竞胜通知。
 */
public final class InterstitialWinNotifyTask implements Runnable {

    public final InterstitialAdAdapter adHolder;

    public InterstitialWinNotifyTask(InterstitialAdAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        InterstitialAdAdapter.getInterstitial(adHolder).sendWinNotification((int) adHolder.getBidPrice());
    }
}
