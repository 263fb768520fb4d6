/*
 * Runnable that issues one full-screen video request for its slot, then records this task's class
 * name through ThreadUtils.saveTaskState. Unlike the other load tasks, it passes the context as
 * given rather than the application context.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class FullScreenLoadTask implements Runnable {
    public final FullScreenAdRequest request;
    public final AdRequest adSlot;
    public final Context context;

    public FullScreenLoadTask(FullScreenAdRequest fullScreenAdRequest, AdRequest adRequest, Context context) {
        this.request = fullScreenAdRequest;
        this.adSlot = adRequest;
        this.context = context;
    }

    @Override
    public final void run() {
        this.request.requestFullScreenAd(this.adSlot);
        ThreadUtils.saveTaskState(this.context, FullScreenLoadTask.class.getName());
    }
}
