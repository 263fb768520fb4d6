package app.ads2;

import android.content.Context;

import slot.AdRequest;

/** Kuaishou entry for reward videos. */
public class KsRewardLoader extends KsLoader {

    @Override
    protected void onLoad(Context context, AdRequest request) {
        ThreadUtils.execute(new RewardAdTask(new RewardVideoRequest(this), request, context));
    }
}
