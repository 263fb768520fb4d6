package manager;

import android.content.Context;

import app.ads.AdTaskExecutor;
import app.ads.ExpressAdLoader;
import app.ads.ExpressLoadTask;
import base.AdManager;
import slot.AdRequest;

/** GDT entry for native ads, express or self-rendered by the request. Loads on the main thread. */
public class NativeAdManager extends AdManager {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        AdTaskExecutor.postToMainThread(new ExpressLoadTask(new ExpressAdLoader(this), context, request));
    }
}
