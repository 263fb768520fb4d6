package app.ads;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;
import java.util.function.Function;

import bridge.BaseAdAdapter;
import slot.AdRequest;
import util.values.ValueUtils;

/**
 * One loaded native-style ad as the host queries it: a GDT express view or self-rendered data, or a
 * Kuaishou banner, feed or draw ad. 6081 the view, 8121 ready until 8109 releases it, 8147 the
 * request id the load got, if the SDK gives one.
 */
public final class NativeAdAdapter extends BaseAdAdapter {
    public Object ad;
    public final Map<String, Object> extraInfo;

    public NativeAdAdapter(AdRequest request, Function function, Object ad, Map<String, Object> extraInfo) {
        super(request, function);
        this.ad = ad;
        this.extraInfo = extraInfo;
    }

    @Override
    public Object applyFunction(int id, SparseArray args, Class returnType) {
        if (id == 6081) {
            return ad instanceof View ? ad : null;
        }
        if (id == 8121) {
            return readyStatusAs(ad != null ? 2 : 4, args, returnType);
        }
        if (id == 8120) {
            return ad == null;
        }
        if (id == 8109) {
            ad = null;
        } else if (id == 8147) {
            return requestId(extraInfo);
        }
        return ValueUtils.defaultValueFor(returnType);
    }

    /** The request id in an ad's extra info, or null when there is none. */
    public static String requestId(Map<String, Object> extraInfo) {
        Object value = extraInfo == null ? null : extraInfo.get("request_id");
        return value == null ? null : value.toString();
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
