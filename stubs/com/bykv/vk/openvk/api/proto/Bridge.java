// Stand-in for the GroMore/Pangle mediation host's bridge interface (com.bykv.vk.openvk.api.proto.Bridge),
// which can't be had here: the host drives an adapter object by operation code.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {

    /** Runs operation id with the given values and answers a value of type. */
    <T> T call(int id, ValueSet values, Class<T> type);

    /** The values this object exposes to the host. */
    ValueSet values();
}
