package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for splash ads. */
public class KsSplashLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new SplashLoadTask(new SplashAdRequest(this), request, context));
    }
}
