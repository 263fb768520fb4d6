/*
 * Wraps a GDT full-screen interstitial for the host. loadAd builds the ad and starts loading it,
 * and getExtraInfo and getRequestId read from it afterwards. Host queries through applyFunction
 * get only type defaults.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.function.Function;

import bridge.BaseAdAdapter;
import slot.AdRequest;
import util.values.ValueUtils;

/**
 * A GDT full-screen video (an UnifiedInterstitialAD loaded full screen), which loads only from an
 * Activity.
 */
public final class ActivityAdapter extends BaseAdAdapter {
    /**
     * Null until loadAd gets an Activity; each such call replaces the earlier ad.
     */
    public UnifiedInterstitialAD ad;

    public ActivityAdapter(AdRequest request, Function function) {
        super(request, function);
    }

    public static UnifiedInterstitialAD getAd(ActivityAdapter adapter) {
        return adapter.ad;
    }

    /** A non-Activity context loads nothing. */
    public void loadAd(Context context) {
        // Without an Activity, ad keeps its old value, so getExtraInfo and getRequestId can still
        // return null.
        if (context instanceof Activity) {
            ad = new UnifiedInterstitialAD((Activity) context, request.getCodeId(), new InterstitialListener(this));
            ad.loadFullScreenAD();
        }
    }

    public Map<String, Object> getExtraInfo() {
        return ad == null ? null : ad.getExtraInfo();
    }

    public String getRequestId() {
        return NativeAdAdapter.requestId(getExtraInfo());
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
