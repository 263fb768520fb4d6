/*
 * Implements ValueAccessor over the single key "openudid" of an EventFilter store. Reads and
 * writes go through lookupValue and recordEvent, a value counts as valid when it is a non-empty
 * string, and merging defers to the next cache layer when there is one.
 */
package app.analytics;

import android.text.TextUtils;

/**
 * A ValueAccessor over the store's "openudid" string.
 */
public final class CacheValueAccessor implements ValueAccessor {
    public final EventFilter store;
    public final int kind;

    public CacheValueAccessor(EventFilter store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object read() {
        return store.lookupValue("openudid");
    }

    @Override
    public boolean isValid(Object value) {
        return !TextUtils.isEmpty((String) value);
    }

    @Override
    public Object merge(Object chosen, Object defaultValue, CacheLayer next) {
        // With no next layer, the chosen value is returned unchanged and defaultValue is ignored.
        return next == null ? chosen : next.transform(chosen, defaultValue);
    }

    @Override
    public boolean isSame(Object a, Object b) {
        return TextUtils.equals((String) a, (String) b);
    }

    @Override
    public void write(Object value) {
        store.recordEvent("openudid", (String) value);
    }
}
