package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import slot.AdRequest;
import util.values.ValueUtils;

/**
 * An ad object that the mediation host drives by operation code. On creation it hands itself to the
 * host's function under key 8035, so the host can query it (ready status, request id, show, destroy,
 * bidding notices).
 */
public abstract class BaseAdAdapter implements Bridge {
    public final AdRequest request;
    public final Function function;
    /** The price this ad won at, sent with the win notice. */
    public double bidPrice;

    public BaseAdAdapter(AdRequest request, Function function) {
        this.request = request;
        this.function = function;
        if (function != null) {
            SparseArray report = new SparseArray();
            report.put(8035, this);
            function.apply(report);
        }
    }

    public abstract Object applyFunction(int id, SparseArray args, Class returnType);

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        return (T) applyFunction(id, ValueSets.toSparseArray(valueSet), type);
    }

    /** Status 2 is ready, 4 not ready: a Boolean asks whether it is ready, a number gets the status. */
    public Object readyStatusAs(int status, SparseArray args, Class returnType) {
        if (returnType == Boolean.class || returnType == boolean.class) {
            return status == 2;
        }
        if (returnType == int.class || returnType.isInstance(status)) {
            return status;
        }
        return ValueUtils.defaultValueFor(returnType);
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public Object getVideoOption() {
        return request == null ? null : request.getVideoOption();
    }
}
