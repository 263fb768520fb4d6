package app.ads;

/**
 * Runnable that sends the loss price, with first argument 0, to the feed ad.
 */
public final class FeedLossTask implements Runnable {
    public final int price;

    public final ActivityAdapter adapter;

    public FeedLossTask(ActivityAdapter adapter, int price) {
        this.adapter = adapter;
        this.price = price;
    }

    public final void run() {
        ActivityAdapter.getAd(adapter).sendLossNotification(0, this.price, null);
    }
}
