package bridge;

import android.util.SparseArray;

public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** Puts under key an entry that names the two value ids and the value type the host is to use. */
    public static void registerValue(int key, SparseArray target, int valueId, int callbackId, Class type) {
        target.put(key, new Object[]{valueId, callbackId, type});
    }
}
