/*
 * An abstract base whose instances play different roles, chosen by constructor and kind, with the
 * untyped fields filters and extra holding what each role needs. The roles are event-name and
 * param filters for allowEvent, a layer plus handler for the merge methods, a Context and data
 * Class for the Glide loader factory, or a tag with an OAID or package-installed check for
 * isEnabled and isSupported. parseEventConfig rebuilds a domain's event filter preferences from a
 * JSON config. getIdResult and resolveWithLink bind to a service through subclass-supplied intents
 * and binder calls, then wrap the returned string as an IdResult.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import android.os.Handler;
import android.text.TextUtils;

import app.deviceid.PackageInstalledCheck;
import ipc.BinderCall;
import oaid.OaidTask;
import service.BoundServiceCall;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventFilter implements event.BoundServiceIdSource, app.deviceid.DeviceIdProvider, ModelLoaderFactory {
    /**
     * Fixed at construction; attachHandler tells 0 apart from every other value, and the String
     * constructor singles out 4.
     */
    public final int kind;
    public Object extra;
    public Object filters;

    public EventFilter(int i) {
        this.kind = i;
    }

    public static final EventFilter parseEventConfig(Context context, String domain, JSONObject config) {
        EventFilterConfig eventFilterConfig = null;
        try {
            SharedPreferences sp = tracker.PrefsUtils.getPreferences(context, domain);
            SharedPreferences.Editor editor = sp.edit();
            // Old entries are wiped and committed first, so a config without "event_list" still
            // leaves the domain's preferences empty.
            editor.clear().commit();
            if (config != null && config.has("event_list")) {
                JSONObject eventListConfig = config.optJSONObject("event_list");
                if (eventListConfig == null) {
                    // An "event_list" that is not an object gives null, with the preferences
                    // already cleared.
                    return null;
                }
                int isBlockConfig = eventListConfig.optInt("is_block", 0);
                editor.putInt("is_block", isBlockConfig);
                // Empty names are dropped and duplicates collapse in the set; an empty set is not
                // stored at all.
                HashSet<String> eventSet = new HashSet<>();
                JSONArray eventArray = eventListConfig.optJSONArray("events");
                if (eventArray != null && eventArray.length() > 0) {
                    for (int i = 0; i < eventArray.length(); i++) {
                        String eventName = eventArray.optString(i);
                        if (!TextUtils.isEmpty(eventName)) {
                            eventSet.add(eventName);
                        }
                    }
                }
                if (eventSet.size() > 0) {
                    editor.putStringSet("events", eventSet);
                }
                // Each params key maps to its non-empty param names, and keys left with none are
                // skipped, so {"buy":["price",""],"view":[]} yields only buy→{price}.
                HashMap<String, HashSet<String>> paramsMap = new HashMap<>();
                JSONObject paramsJson = eventListConfig.optJSONObject("params");
                if (paramsJson != null) {
                    Iterator<String> paramKeys = paramsJson.keys();
                    while (paramKeys.hasNext()) {
                        String key = paramKeys.next();
                        if (!TextUtils.isEmpty(key)) {
                            HashSet<String> neededParams = new HashSet<>();
                            JSONArray paramArray = paramsJson.optJSONArray(key);
                            if (paramArray != null && paramArray.length() > 0) {
                                for (int i2 = 0; i2 < paramArray.length(); i2++) {
                                    String paramName = paramArray.optString(i2);
                                    if (!TextUtils.isEmpty(paramName)) {
                                        neededParams.add(paramName);
                                    }
                                }
                            }
                            if (neededParams.size() > 0) {
                                paramsMap.put(key, neededParams);
                            }
                        }
                    }
                }
                if (paramsMap.size() > 0) {
                    for (Map.Entry<String, HashSet<String>> entry : paramsMap.entrySet()) {
                        // Each param set is stored with its event name as the preference key.
                        editor.putStringSet(entry.getKey(), entry.getValue());
                    }
                }
                editor.commit();
                // Any positive is_block becomes the flag 1; zero or negative becomes 0.
                if (isBlockConfig > 0) {
                    eventFilterConfig = new EventFilterConfig(eventSet, paramsMap, 1);
                } else {
                    eventFilterConfig = new EventFilterConfig(eventSet, paramsMap, 0);
                }
            }
        } catch (Throwable e) {
        }
        // Null when there is no "event_list" or when anything throws, since the assignment is the
        // last step of the try.
        return eventFilterConfig;
    }

    @Override
    public IdResult getIdResult(Context context) {
        // The subclass supplies the intent and binder call; BoundServiceCall runs the call against
        // the bound service, and its result is read as a String.
        Intent intent = createAppIntent(context);
        BinderCall policy = createPolicy();
        BoundServiceCall manager = new BoundServiceCall(context, intent, policy);
        String id = (String) manager.getResult();
        IdResult result;
        // A null or empty id is reported as no result rather than as an IdResult with an empty id.
        if (TextUtils.isEmpty(id)) {
            result = null;
        } else {
            result = new IdResult(0);
            result.id = id;
        }
        return result;
    }

    // Picks the given or stored value, lets the next layer refine it and stores the result when it changed.
    public Object resolveMerge(Object other, Object defaultValue, ValueAccessor environment) {
        CacheLayer extractor = (CacheLayer) this.filters;
        Object existing = environment.read();
        boolean otherHas = environment.isValid(other);
        boolean existingHas = environment.isValid(existing);
        // The incoming value wins when valid; the stored one is kept only when the incoming one is
        // invalid and the stored one valid, e.g. other invalid, existing "abc" gives "abc".
        Object chosen = (otherHas || !existingHas) ? other : existing;
        if (extractor != null) {
            // With a next layer, that layer's merge result is returned and written back only if it
            // differs from what was stored.
            Object inflated = environment.merge(chosen, defaultValue, extractor);
            if (!environment.isSame(inflated, existing)) {
                environment.write(inflated);
            }
            return inflated;
        }
        boolean useDefault = !otherHas && !existingHas;
        if (useDefault) {
            chosen = defaultValue;
        }
        // Without a next layer, a write happens in two cases: both inputs invalid and the default
        // valid, or a valid incoming value that differs from the stored one. E.g. other "x",
        // existing "y" writes "x"; other invalid, existing "y" writes nothing and returns "y".
        if (useDefault && environment.isValid(chosen) || otherHas && !environment.isSame(chosen, existing)) {
            environment.write(chosen);
        }
        return chosen;
    }

    @Override
    public IdResult resolveWithLink(Context context) {
        Intent intent = createIntent(context);
        BinderCall lookup = createLookup();
        BoundServiceCall manager = new BoundServiceCall(context, intent, lookup);
        String id = (String) manager.getResult();
        IdResult result;
        if (TextUtils.isEmpty(id)) {
            result = null;
        } else {
            result = new IdResult(0);
            result.id = id;
        }
        return result;
    }

    // String variant of resolveMerge.
    public Object mergeStrings(String other, String defaultValue, cache.ValueHandler context) {
        // Same selection and write-back rules as resolveMerge, applied to the client udid that the
        // handler reads and stores.
        cache.ValueTransformer next = (cache.ValueTransformer) this.filters;
        String existing = context.getClientUdid();
        boolean otherHas = context.isValidKey(other);
        boolean existingHas = context.isValidKey(existing);
        String chosen;
        if (otherHas || !existingHas) {
            chosen = other;
        } else {
            chosen = existing;
        }
        if (next != null) {
            String mergeResult = context.process(chosen, defaultValue, next);
            if (!context.equalStrings(mergeResult, existing)) {
                context.storeClientUdid(mergeResult);
            }
            return mergeResult;
        }
        boolean useDefault = !otherHas && !existingHas;
        if (useDefault) {
            chosen = defaultValue;
        }
        if (useDefault && context.isValidKey(chosen) || otherHas && !context.equalStrings(chosen, existing)) {
            context.storeClientUdid(chosen);
        }
        return chosen;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Here filters holds a Context and extra holds a Class. Glide keeps the loader's
        // constructor package-private, so it is reached by reflection.
        try {
            Constructor<QMediaStoreUriLoader> constructor = QMediaStoreUriLoader.class.getDeclaredConstructor(Context.class, ModelLoader.class, ModelLoader.class, Class.class);
            constructor.setAccessible(true);
            // Both child loaders, for File and for Uri models, are requested from the factory with
            // the same data class held in extra.
            return constructor.newInstance((Context) this.filters, factory.build(File.class, (Class) this.extra), factory.build(Uri.class, (Class) this.extra), (Class) this.extra);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked because build declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Used where the String constructor ran with a kind other than 4, so extra holds an
        // OaidTask.
        return ((Boolean) ((OaidTask) this.extra).get(context)).booleanValue();
    }

    public void attachHandler(Handler handler) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats filters as a CacheLayer and any other kind as a ValueTransformer;
                // either way the handler goes to the layer when present and then replaces extra.
                CacheLayer layer = (CacheLayer) this.filters;
                if (layer != null) {
                    layer.attachHandler(handler);
                }
                this.extra = handler;
                break;
            default:
                cache.ValueTransformer stringLayer = (cache.ValueTransformer) this.filters;
                if (stringLayer != null) {
                    stringLayer.attachHandler(handler);
                }
                this.extra = handler;
                break;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        // Used where the String constructor ran with kind 4, so extra holds a
        // PackageInstalledCheck.
        return ((Boolean) ((PackageInstalledCheck) this.extra).get(context)).booleanValue();
    }

    /**
     * Returns false only for an empty name or a blocked one; an empty filter set allows every
     * named event. Filtered params are removed from the caller's params object.
     */
    public boolean allowEvent(String eventName, JSONObject params) {
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        // Here filters is the set of filtered event names, and extra maps event names to sets of
        // param names.
        if (((HashSet) this.filters).size() <= 0) {
            return true;
        }
        if (isBlocked(eventName)) {
            return false;
        }
        if (params != null) {
            HashMap<String, HashSet<String>> filterParams = (HashMap) this.extra;
            if (filterParams != null && filterParams.size() > 0 && filterParams.containsKey(eventName)) {
                HashSet<String> neededParams = filterParams.get(eventName);
                if (neededParams != null && neededParams.size() > 0) {
                    Iterator<String> paramKeys = params.keys();
                    while (paramKeys.hasNext()) {
                        String key = paramKeys.next();
                        // The subclass decides matching; each key it matches is removed from
                        // params in place through the iterator, and a failed removal just leaves
                        // that key.
                        if (matchesFilter(neededParams, key)) {
                            try {
                                paramKeys.remove();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
            }
            // Params are only trimmed here; an unblocked event is allowed whether or not any key
            // was removed.
            return true;
        }
        return true;
    }

    public String resolveString(String other, String defaultValue) {
        // Adapts this instance into the handler that mergeStrings reads the udid from and stores
        // it through.
        return (String) mergeStrings(other, defaultValue, new app.misc.ServiceAdapter(15, this));
    }

    public String resolveValue(String other, String defaultValue) {
        // Wraps this instance as the accessor that resolveMerge reads and writes through.
        return (String) resolveMerge(other, defaultValue, new CacheValueAccessor(this, 1));
    }

    /**
     * Stores the given objects in filters and extra as they are; their meaning depends on which
     * methods the instance is then used with.
     */
    public EventFilter(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.filters = obj;
        this.extra = serializable;
    }

    public EventFilter(String logTag, int i) {
        this.kind = i;
        // Kind 4 gets a package-installed check and every other kind an OAID task, each built with
        // this instance; the tag goes in filters.
        switch (i) {
            case 4:
                this.extra = new PackageInstalledCheck(this);
                this.filters = logTag;
                break;
            default:
                this.extra = new OaidTask(this);
                this.filters = logTag;
                break;
        }
    }

    /**
     * Subclass hooks: createIntent and createLookup feed resolveWithLink, createAppIntent and
     * createPolicy feed getIdResult, and isBlocked and matchesFilter feed allowEvent.
     */
    public abstract Intent createIntent(Context context);

    public abstract BinderCall createLookup();

    public abstract BinderCall createPolicy();

    public abstract void recordEvent(String key, String value);

    public abstract void setEventNames(String[] names);

    public abstract boolean isBlocked(String eventName);

    public abstract boolean matchesFilter(HashSet params, String key);

    public abstract String lookupValue(String key);

    public abstract Intent createAppIntent(Context context);

    public abstract String[] getKeys();
}
