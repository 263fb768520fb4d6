/*
 * Runnable that notifyWin queues on the async path; it sends the win notice with the bid price
 * cast to int.
 */
package app.ads;

/**
 * 在工作线程做竞胜通知。
 */
public final class SplashWinNotifyTask implements Runnable {

    public final GdtSplashAd adHolder;

    public SplashWinNotifyTask(GdtSplashAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        GdtSplashAd.getSplashAd(adHolder).sendWinNotification((int) adHolder.getBidPrice());
    }
}
