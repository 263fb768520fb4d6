/*
 * Runnable that a FullScreenAdController schedules on ThreadUtils for its activity and release
 * codes; which constructor ran fixes type and so the action.
 */
package app.ads2;

import android.app.Activity;

public final class FullScreenActivityTask implements Runnable {
    public final FullScreenAdController controller;
    public final int type;

    public FullScreenActivityTask(FullScreenAdController fullScreenAdController){
        // Type 1 is the release variant: run clears the controller's ad, so later ready checks
        // report 4.
        this.type = 1;
        this.controller = fullScreenAdController;
    }

    public FullScreenActivityTask(FullScreenAdController fullScreenAdController, Activity activity) {
        this.type = 0;
        this.controller = fullScreenAdController;
    }

    @Override
    public final void run() {
        // the variant without an activity (op 8109) releases the loaded ad; the show does nothing
        switch (this.type) {
            case 0:
                return;
            default:
                this.controller.ad = null;
                return;
        }
    }
}
