/*
 * Runnable that issues one draw ad request for its slot, then records this task's class name
 * through ThreadUtils.saveTaskState with the application context. The state is saved once
 * requestDrawAd returns, even after a parse error.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class DrawLoadTask implements Runnable {
    public final Context context;
    public final DrawAdRequest request;
    public final AdRequest adSlot;

    public DrawLoadTask(DrawAdRequest drawAdRequest, Context context, AdRequest adRequest) {
        this.request = drawAdRequest;
        this.context = context;
        this.adSlot = adRequest;
    }

    @Override
    public final void run() {
        this.context.getApplicationContext();
        this.request.requestDrawAd(this.adSlot);
        ThreadUtils.saveTaskState(this.context.getApplicationContext(), DrawLoadTask.class.getName());
    }
}
