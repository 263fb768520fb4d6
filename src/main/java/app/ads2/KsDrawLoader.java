package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for draw (vertical video feed) ads. */
public class KsDrawLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new DrawLoadTask(new DrawAdRequest(this), context, request));
    }
}
