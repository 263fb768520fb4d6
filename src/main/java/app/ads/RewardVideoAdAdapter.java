/*
 * Holds a GDT reward video: loadAd creates and loads it, showAd then shows it in an Activity, and
 * getRequestId reads its extra info. Host queries through applyFunction get only type defaults.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

import bridge.BaseAdAdapter;
import slot.AdRequest;
import util.values.ValueUtils;

/** A GDT reward video. */
public final class RewardVideoAdAdapter extends BaseAdAdapter {
    public RewardVideoAD rewardAd;

    public RewardVideoAdAdapter(AdRequest request, Function function) {
        super(request, function);
    }

    public void loadAd(Context context) {
        // Each call builds a new ad and replaces any earlier one.
        rewardAd = new RewardVideoAD(context, request.getCodeId(), new NoOpRewardVideoListener());
        rewardAd.loadAD();
    }

    /** Nothing is shown before a load. */
    public void showAd(Activity activity) {
        if (rewardAd != null) {
            rewardAd.showAD(activity);
        }
    }

    public String getRequestId() {
        // Null before loadAd, or when the extra info has no request_id.
        return NativeAdAdapter.requestId(rewardAd == null ? null : rewardAd.getExtraInfo());
    }

    @Override
    public Object applyFunction(int id, SparseArray args, Class returnType) {
        // Every id gets the default value for returnType.
        return ValueUtils.defaultValueFor(returnType);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
