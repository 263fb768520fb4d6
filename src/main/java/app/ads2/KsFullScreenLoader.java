package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for full-screen videos. */
public class KsFullScreenLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new FullScreenLoadTask(new FullScreenAdRequest(this), request, context));
    }
}
