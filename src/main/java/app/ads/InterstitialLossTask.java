package app.ads;

/**
 * Runnable that sends the loss reason, with price 0, to the adapter's interstitial.
 */
public final class InterstitialLossTask implements Runnable {
    public final int reason;

    public final InterstitialAdAdapter adapter;

    public InterstitialLossTask(InterstitialAdAdapter adapter, int reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    public final void run() {
        InterstitialAdAdapter.getInterstitial(adapter).sendLossNotification(0, this.reason, null);
    }
}
