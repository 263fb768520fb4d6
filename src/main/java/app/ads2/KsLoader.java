package app.ads2;

import java.util.function.Function;

import base.AdManager;

/**
 * A Kuaishou entry that the host creates by class name: the loads read the slot id and the host's
 * function from it, and report their errors to it. Loads run on the adapter's worker.
 */
public abstract class KsLoader extends AdManager implements LoadCallback, SlotLoadCallback {

    @Override
    public String getSlotId() {
        return getCodeId();
    }

    @Override
    public Function getFunction() {
        return function;
    }

    @Override
    public void onError(int code, String message) {
        notifyLoadFail(code, message);
    }
}
