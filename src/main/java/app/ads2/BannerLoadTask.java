/*
 * Runnable that runs an AdSlotLoader load with the application context, then records this task's
 * class name through ThreadUtils.saveTaskState. The state is saved after loadAd returns, whether
 * it started a load or reported an error.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class BannerLoadTask implements Runnable {
    public final AdSlotLoader loader;
    public final Context context;
    public final AdRequest adSlot;

    public BannerLoadTask(AdSlotLoader adSlotLoader, Context context, AdRequest adRequest) {
        this.loader = adSlotLoader;
        this.context = context;
        this.adSlot = adRequest;
    }

    @Override
    public final void run() {
        this.loader.loadAd(this.adSlot, this.context.getApplicationContext());
        ThreadUtils.saveTaskState(this.context.getApplicationContext(), BannerLoadTask.class.getName());
    }
}
