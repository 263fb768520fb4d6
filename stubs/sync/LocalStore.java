// Stand-in for the AppLog analytics SDK's local store (sync.LocalStore), which can't be had here: the
// EventFilter that keeps strings in the preferences file it is named. Only the constructor DeviceIdentity
// calls and the two store members that EventFilter's value handlers call (recordEvent, lookupValue); the
// other roles of EventFilter are not this store's.
package sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;

import app.analytics.EventFilter;
import ipc.BinderCall;
import tracker.PrefsUtils;

public final class LocalStore extends EventFilter {
    private final SharedPreferences prefs;

    public LocalStore(Context context, String spName) {
        super(0);
        prefs = PrefsUtils.getPreferences(context, spName);
    }

    @Override
    public void recordEvent(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String lookupValue(String key) {
        return prefs.getString(key, null);
    }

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
    public void setEventNames(String[] names) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isBlocked(String eventName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean matchesFilter(HashSet params, String key) {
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
