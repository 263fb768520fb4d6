package a6;

import android.view.ViewGroup;

/**
 * Work on a container that the host hands in, chosen by kind. Kind 11 is the Kuaishou splash show
 * (SplashAdController, op 6152).
 */
public final class ViewGroupTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ViewGroup container;

    public ViewGroupTask(int kind, Object owner, ViewGroup container) {
        this.kind = kind;
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void run() {
        // The splash controller keeps no loaded ad (its SDK listener takes none), and as for the GDT
        // splash (AdViewTask) nothing is shown without one.
    }
}
