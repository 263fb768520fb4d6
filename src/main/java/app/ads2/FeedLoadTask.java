/*
 * Runnable that loads a feed ad through the static AdRequestHelper.loadAdWithSlot, passing the
 * application context and the given callback. It then records this task's class name through
 * ThreadUtils.saveTaskState.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class FeedLoadTask implements Runnable {
    public final AdRequest adSlot;
    public final LoadCallback callback;
    public final Context context;

    public FeedLoadTask(AdRequestHelper helper, Context context, AdRequest adRequest, LoadCallback callback) {
        this.context = context;
        this.adSlot = adRequest;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdRequestHelper.loadAdWithSlot(this.context.getApplicationContext(), this.adSlot, this.callback);
        ThreadUtils.saveTaskState(this.context.getApplicationContext(), FeedLoadTask.class.getName());
    }
}
