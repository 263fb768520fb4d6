package base;

import android.content.Context;
import android.util.SparseArray;

import java.util.function.Function;

import slot.AdRequest;

/**
 * The entry object that the mediation host creates by class name for one network and ad kind. The
 * host calls load with its request and its function; the ad objects hand themselves to that function
 * (see bridge.BaseAdAdapter) and a failed load is reported to it with notifyLoadFail.
 */
public abstract class AdManager {
    /** Keys of a failure report handed to the host's function. */
    public static final int KEY_FAIL_CODE = 1;
    public static final int KEY_FAIL_MESSAGE = 2;

    public AdRequest request;
    public Function function;

    public final void load(Context context, AdRequest request, Function function) {
        this.request = request;
        this.function = function;
        onLoad(context, request);
    }

    protected abstract void onLoad(Context context, AdRequest request);

    public String getCodeId() {
        return request.getCodeId();
    }

    public String getToken() {
        return request.getToken();
    }

    public boolean isServerBidding() {
        return request.isServerBidding();
    }

    public boolean isClientBidding() {
        return request.isClientBidding();
    }

    public void notifyLoadFail(int code, String message) {
        notifyLoadFail(function, code, message);
    }

    /** Reports a failed load to the host's function, as the loads' SDK listeners do. */
    public static void notifyLoadFail(Function function, int code, String message) {
        if (function != null) {
            SparseArray report = new SparseArray();
            report.put(KEY_FAIL_CODE, code);
            report.put(KEY_FAIL_MESSAGE, message);
            function.apply(report);
        }
    }
}
