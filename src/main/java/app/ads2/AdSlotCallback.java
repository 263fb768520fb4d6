package app.ads2;

import java.util.function.Function;

/** What a Kuaishou load asks of the entry that started it: the slot id, the host's function, errors. */
public interface AdSlotCallback {
    String getSlotId();

    Function getFunction();

    void onError(int code, String message);
}
