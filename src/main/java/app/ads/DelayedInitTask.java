/*
 * Runnable that starts an ad load on whatever thread runs it. Kind 0 treats the target as an
 * InterstitialAdAdapter, loads it with the context, and then passes this class's name to
 * recordTestValue. Any other kind treats the target as an ActivityAdapter and the context as an
 * Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import bridge.BaseAdAdapter;

/**
 * 按类型加载插屏广告，或以 Activity 加载广告。
 */
public final class DelayedInitTask implements Runnable {

    public final int kind;
    public final BaseAdAdapter target;
    public final Context context;

    public DelayedInitTask(BaseAdAdapter t, Context c, int kind) {
        this.kind = kind;
        this.target = t;
        this.context = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                InterstitialAdAdapter interstitialAdapter = (InterstitialAdAdapter) target;
                interstitialAdapter.loadInterstitial(context);
                AdTaskExecutor.recordTestValue(context, DelayedInitTask.class.getName());
                break;
            }
            // Every kind other than 0 lands here; a target or context of the wrong type throws
            // ClassCastException at the casts.
            default: {
                ((ActivityAdapter) target).loadAd((Activity) context);
                break;
            }
        }
    }
}
