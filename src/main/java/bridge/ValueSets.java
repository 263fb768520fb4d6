package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSets {
    private ValueSets() {
    }

    /** Copies every key and value of the host's value set; a null set gives an empty array. */
    public static SparseArray toSparseArray(ValueSet valueSet) {
        SparseArray array = new SparseArray();
        if (valueSet != null) {
            for (int key : valueSet.keys()) {
                array.put(key, valueSet.objectValue(key, Object.class));
            }
        }
        return array;
    }
}
