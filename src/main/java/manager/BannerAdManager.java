package manager;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.AdTaskExecutor;
import base.AdManager;
import slot.AdRequest;

/** GDT entry for banners, and for native ads requested as ad type 4. Loads on the main thread. */
public class BannerAdManager extends AdManager {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        AdLoader loader = new AdLoader(this);
        AdTaskExecutor.postToMainThread(() -> loader.load(request, context));
    }
}
