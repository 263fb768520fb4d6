package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for feed ads, config (express) or native by the request. */
public class KsFeedLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new FeedLoadTask(new AdRequestHelper(), context, request, this));
    }
}
