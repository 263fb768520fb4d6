package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for banners, and native ads requested as ad type 4. */
public class KsBannerLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new BannerLoadTask(new AdSlotLoader(this), context, request));
    }
}
