/*
 * Runnable that a RewardVideoAdController schedules for its activity and release codes; which
 * constructor ran fixes type and so the action.
 */
package app.ads2;

import android.app.Activity;

public final class RewardActivityTask implements Runnable {
    public final RewardVideoAdController controller;
    public final int type;

    public RewardActivityTask(RewardVideoAdController rewardVideoAdController) {
        // Type 0 is the release variant here, the reverse of FullScreenActivityTask's numbering;
        // run clears ad, so later ready checks report 4.
        this.type = 0;
        this.controller = rewardVideoAdController;
    }

    public RewardActivityTask(RewardVideoAdController rewardVideoAdController, Activity activity) {
        this.type = 1;
        this.controller = rewardVideoAdController;
    }

    @Override
    public final void run() {
        // the variant without an activity (op 8109) releases the loaded ad; the show does nothing
        switch (this.type) {
            case 0:
                this.controller.ad = null;
                return;
            default:
                return;
        }
    }
}
