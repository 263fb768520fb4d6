package app.ads2;

import android.content.Context;

import app.ads.GdtAdUtils;
import slot.AdRequest;

/** Kuaishou entry for full-screen videos. */
public class KsFullScreenLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        FullScreenAdRequest adRequest = new FullScreenAdRequest(this);
        // The host's "async" extra puts the ad's queries on the worker, as in the GDT adapters.
        adRequest.enabled = GdtAdUtils.isAsyncEnabled(this, request);
        ThreadUtils.execute(new FullScreenLoadTask(adRequest, request, context));
    }
}
