/*
 * Runnable that issues one splash request for its slot, then records this task's class name
 * through ThreadUtils.saveTaskState with the application context, whether the request loaded or
 * failed.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class SplashLoadTask implements Runnable {
    public final SplashAdRequest request;
    public final AdRequest adSlot;
    public final Context context;

    public SplashLoadTask(SplashAdRequest splashAdRequest, AdRequest adRequest, Context context) {
        this.request = splashAdRequest;
        this.adSlot = adRequest;
        this.context = context;
    }

    @Override
    public final void run() {
        this.request.requestSplashAd(this.adSlot);
        ThreadUtils.saveTaskState(this.context.getApplicationContext(), SplashLoadTask.class.getName());
    }
}
