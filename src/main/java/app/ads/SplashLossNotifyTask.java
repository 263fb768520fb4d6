package app.ads;

/**
 * 在工作线程做竞败通知。
 */
public final class SplashLossNotifyTask implements Runnable {

    public final GdtSplashAd adHolder;
    /**
     * Comes from parseLossReason; GdtSplashAd never queues this task with -1.
     */
    public final int price;

    public SplashLossNotifyTask(GdtSplashAd adHolder, int price) {
        this.adHolder = adHolder;
        this.price = price;
    }

    @Override
    public void run() {
        GdtSplashAd.getSplashAd(adHolder).sendLossNotification(0, price, null);
    }
}
