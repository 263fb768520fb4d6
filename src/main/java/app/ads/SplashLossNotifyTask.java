package app.ads;

/**
 * 在工作线程做竞败通知。
 */
public final class SplashLossNotifyTask implements Runnable {

    public final GdtSplashAd adHolder;
    /**
     * Comes from parseLossReason; GdtSplashAd never queues this task with -1.
     */
    public final int reason;

    public SplashLossNotifyTask(GdtSplashAd adHolder, int reason) {
        this.adHolder = adHolder;
        this.reason = reason;
    }

    @Override
    public void run() {
        GdtSplashAd.getSplashAd(adHolder).sendLossNotification(0, reason, null);
    }
}
