package manager;

import android.content.Context;

import app.ads.AdTaskExecutor;
import app.ads.DelayedInitTask;
import app.ads.InterstitialAdAdapter;
import base.AdManager;
import slot.AdRequest;

/** GDT entry for interstitials; the load needs an Activity context and runs on the main thread. */
public class InterstitialAdManager extends AdManager {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(request, function, this);
        AdTaskExecutor.postToMainThread(new DelayedInitTask(adapter, context, 0));
    }
}
