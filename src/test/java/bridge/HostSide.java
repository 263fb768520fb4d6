/*
 * Collects each report handed to the host function in arrival order, answering each with null, and
 * lets tests read them back: the newest object stored under key 8035, and the failure code with
 * its message. values builds a ValueSet from alternating key and value arguments. settle waits on
 * both background executors and idles the main looper, three times over, so work passed back and
 * forth between them gets several chances to run before a test asserts.
 */
package bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.ads.AdTaskExecutor;
import app.ads2.ThreadUtils;
import base.AdManager;

/** The host's side in tests: its function that collects reports, its value sets, and waiting. */
public final class HostSide implements Function<SparseArray, Object> {
    /**
     * Kept in arrival order, so ad() finds the newest matching report by scanning from the end.
     */
    public final List<SparseArray> reports = new ArrayList<>();

    @Override
    public Object apply(SparseArray report) {
        reports.add(report);
        return null;
    }

    /** The last ad object handed to the host, or null. */
    public BaseAdAdapter ad() {
        for (int i = reports.size() - 1; i >= 0; i--) {
            // Only a non-null value at key 8035 counts; the cast throws ClassCastException if that
            // value is not a BaseAdAdapter.
            if (reports.get(i).get(8035) != null) {
                return (BaseAdAdapter) reports.get(i).get(8035);
            }
        }
        return null;
    }

    /** "code message" of the failures reported. */
    public List<String> failures() {
        List<String> out = new ArrayList<>();
        for (SparseArray r : reports) {
            if (r.get(AdManager.KEY_FAIL_CODE) != null) {
                // With no message stored the entry still appears, as in "3 null", since string
                // concatenation prints a null value as null.
                out.add(r.get(AdManager.KEY_FAIL_CODE) + " " + r.get(AdManager.KEY_FAIL_MESSAGE));
            }
        }
        return out;
    }

    public static ValueSet values(Object... pairs) {
        Map<Integer, Object> map = new HashMap<>();
        // Reads pairs two at a time: values(1, "a", 2, 5) maps 1 to "a" and 2 to 5. An odd count
        // throws ArrayIndexOutOfBoundsException, a non-Integer key throws ClassCastException, and
        // a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((Integer) pairs[i], pairs[i + 1]);
        }
        return new ValueSet() {
            public int[] keys() {
                return map.keySet().stream().mapToInt(Integer::intValue).toArray();
            }

            public <T> T objectValue(int key, Class<T> type) {
                // Gives null for an absent key and for a value of another type, so objectValue(2,
                // String.class) on the map above returns null.
                return type.isInstance(map.get(key)) ? type.cast(map.get(key)) : null;
            }
        };
    }

    /** Runs both adapters' workers and the main looper until idle. */
    public static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each get blocks until that worker has run the no-op task, or throws TimeoutException
            // after 5 seconds.
            AdTaskExecutor.submitTask(() -> null).get(5, TimeUnit.SECONDS);
            ThreadUtils.submit(() -> null).get(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
