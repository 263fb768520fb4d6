package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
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
        // As for the GDT splash (AdViewTask), nothing is shown before the load got an ad; the view
        // goes into the container on the main thread.
        View ad = kind == 11 ? ((SplashAdController) owner).ad : null;
        if (ad != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                container.removeAllViews();
                container.addView(ad);
            });
        }
    }
}
