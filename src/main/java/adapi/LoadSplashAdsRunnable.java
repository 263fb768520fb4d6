package adapi;

import com.garvevia.ad.gromore.GromoreAdManager;
import com.garvevia.base.base.BaseLaunchActivity;

/**
 * The runnable that GromoreAdManager.startSplash posts to the main thread (mode 2): it loads and
 * shows the launch activity's splash ads.
 */
public final class LoadSplashAdsRunnable implements Runnable {
    public final Object owner;
    public final BaseLaunchActivity activity;
    public final int mode;
    public final GromoreAdManager manager;

    public LoadSplashAdsRunnable(Object owner, BaseLaunchActivity activity, int mode, GromoreAdManager manager) {
        this.owner = owner;
        this.activity = activity;
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.loadSplashAds(activity);
    }
}
