package app.ads;

/**
 * Runnable that sends the loss price, with first argument 0, to the adapter's interstitial.
 */
public final class InterstitialLossTask implements Runnable {
    public final int price;

    public final InterstitialAdAdapter adapter;

    public InterstitialLossTask(InterstitialAdAdapter adapter, int price) {
        this.adapter = adapter;
        this.price = price;
    }

    public final void run() {
        InterstitialAdAdapter.getInterstitial(adapter).sendLossNotification(0, this.price, null);
    }
}
