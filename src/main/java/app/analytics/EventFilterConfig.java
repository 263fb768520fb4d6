package app.analytics;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;

import ipc.BinderCall;

/**
 * The event list that parseEventConfig reads. Mode 1 blocks the listed events and strips the
 * listed params of an event; mode 0 lets only the listed events through and keeps only the
 * listed params of an event.
 */
public final class EventFilterConfig extends EventFilter {

    public EventFilterConfig(HashSet<String> events, HashMap<String, HashSet<String>> params, int mode) {
        super(events, params, mode);
    }

    @Override
    public boolean isBlocked(String eventName) {
        boolean listed = ((HashSet) this.filters).contains(eventName);
        return this.kind == 1 ? listed : !listed;
    }

    @Override
    public boolean matchesFilter(HashSet params, String key) {
        boolean listed = params.contains(key);
        return this.kind == 1 ? listed : !listed;
    }

    // The roles below belong to the identifier sources that share EventFilter, not to an event list.

    @Override
    public Intent createIntent(Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BinderCall createLookup() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BinderCall createPolicy() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void recordEvent(String key, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setEventNames(String[] names) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String lookupValue(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Intent createAppIntent(Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getKeys() {
        throw new UnsupportedOperationException();
    }
}
