/*
 * Runnable that issues one reward video request for its slot, then records this task's class name
 * through ThreadUtils.saveTaskState with the application context, whether the request loaded or
 * failed.
 */
package app.ads2;

import android.content.Context;

import slot.AdRequest;

public final class RewardAdTask implements Runnable {
    public final RewardVideoRequest request;
    public final Context context;
    public final AdRequest adSlot;

    public RewardAdTask(RewardVideoRequest rewardVideoRequest, AdRequest adRequest, Context context) {
        this.request = rewardVideoRequest;
        this.adSlot = adRequest;
        this.context = context;
    }

    @Override
    public final void run() {
        this.request.requestRewardVideo(this.adSlot);
        ThreadUtils.saveTaskState(this.context.getApplicationContext(), RewardAdTask.class.getName());
    }
}
