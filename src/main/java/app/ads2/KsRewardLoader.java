package app.ads2;

import android.content.Context;

import app.ads.GdtAdUtils;
import slot.AdRequest;

/** Kuaishou entry for reward videos. */
public class KsRewardLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        RewardVideoRequest adRequest = new RewardVideoRequest(this);
        // The host's "async" extra puts the ad's queries on the worker, as in the GDT adapters.
        adRequest.enabled = GdtAdUtils.isAsyncEnabled(this, request);
        ThreadUtils.execute(new RewardAdTask(adRequest, request, context));
    }
}
