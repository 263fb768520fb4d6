package app.ads;

/**
 * Runnable that sends the loss reason, with price 0, to the feed ad.
 */
public final class FeedLossTask implements Runnable {
    public final int reason;

    public final ActivityAdapter adapter;

    public FeedLossTask(ActivityAdapter adapter, int reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    public final void run() {
        ActivityAdapter.getAd(adapter).sendLossNotification(0, this.reason, null);
    }
}
