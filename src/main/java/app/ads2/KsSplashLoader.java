package app.ads2;

import android.content.Context;

import app.ads.GdtAdUtils;
import slot.AdRequest;

/** Kuaishou entry for splash ads. */
public class KsSplashLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        SplashAdRequest adRequest = new SplashAdRequest(this);
        // The host's "async" extra puts the ad's queries on the worker, as in the GDT adapters.
        adRequest.enabled = GdtAdUtils.isAsyncEnabled(this, request);
        ThreadUtils.execute(new SplashLoadTask(adRequest, request, context));
    }
}
