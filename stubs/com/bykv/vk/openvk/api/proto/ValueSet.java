// Stand-in for the GroMore/Pangle mediation host's bridge value set (com.bykv.vk.openvk.api.proto.ValueSet),
// which can't be had here: a read-only map from int keys to values. Only the members this project calls.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {

    /** The keys that hold a value. */
    int[] keys();

    /** The value under key when it is an instance of type, else null. */
    <T> T objectValue(int key, Class<T> type);

    /** A value the host computes only when it is read. */
    interface ValueGetter<T> {
        T get();
    }
}
