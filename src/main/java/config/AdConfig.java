package config;

import android.content.Context;

import app.ads.AdTaskExecutor;
import app.ads.GdtSplashAd;
import base.AdManager;
import slot.AdRequest;

/** GDT entry for splash ads; the fetch needs an Activity context and runs on the main thread. */
public class AdConfig extends AdManager {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        GdtSplashAd splash = new GdtSplashAd(request, function, this);
        AdTaskExecutor.postToMainThread(() -> splash.fetchAd(context, request.getTimeout(), request.isPreload()));
    }

    /** True keeps a valid splash reported as not ready; no rule of this build asks for that. */
    public boolean forceNotReady() {
        return false;
    }
}
