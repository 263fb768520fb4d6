/*
 * Runnable that runs one of two adapter actions, chosen by the mode given at construction. Mode 0
 * casts the adapter to RewardVideoAdAdapter, loads it with the application context, then passes
 * the original context and this class name to AdTaskExecutor.recordTestValue. Any other mode casts
 * the adapter to InterstitialAdAdapter and the context to Activity, then shows the interstitial. A
 * mismatched adapter or context throws ClassCastException from the cast.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import bridge.BaseAdAdapter;

public final class AdContextTask implements Runnable {
    public final int mode;
    public final BaseAdAdapter adapter;
    public final Context context;

    public AdContextTask(BaseAdAdapter adapter, Context context, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.context = context;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                Context appContext = context.getApplicationContext();
                RewardVideoAdAdapter adapter = (RewardVideoAdAdapter) this.adapter;
                adapter.loadAd(appContext);
                String cls = AdContextTask.class.getName();
                AdTaskExecutor.recordTestValue(context, cls);
                break;
            }
            default: {
                InterstitialAdAdapter adapter = (InterstitialAdAdapter) this.adapter;
                Activity activity = (Activity) this.context;
                adapter.showInterstitial(activity);
                break;
            }
        }
    }
}
