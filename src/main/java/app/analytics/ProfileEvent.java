/*
 * Carries a named profile event and its parameter string through the BaseEvent storage paths:
 * table columns, ContentValues, cursor rows and JSON. Each override first delegates to the
 * superclass and then handles the event and params fields, so these two columns always follow the
 * base ones. toJson builds the upload form field by field instead of calling fillJson, which
 * changes which keys appear and when.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.bdtracker.t4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileEvent extends BaseEvent {

    public String eventName;
    public String eventParams;

    public ProfileEvent(String eventName, String eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final BaseEvent fromJson(JSONObject json) {
        super.fromJson(json);
        // The null fallback leaves a field null when its key is absent.
        eventName = json.optString("event", null);
        eventParams = json.optString("params", null);
        return this;
    }

    @Override
    public final void fromCursor(Cursor cursor) {
        super.fromCursor(cursor);
        // Positions 14 and 15 depend on the superclass columns coming first, as getColumns appends
        // these two last; adding base columns shifts them.
        eventName = cursor.getString(14);
        eventParams = cursor.getString(15);
    }

    @Override
    public final List getColumns() {
        List list = super.getColumns();
        List columns = new ArrayList(list.size());
        columns.addAll(list);
        // Name and SQL type alternate in pairs, appended after the base columns.
        columns.addAll(Arrays.asList(new String[]{
                "event", "varchar",
                "params", "varchar"
        }));
        return columns;
    }

    @Override
    public final void toContentValues(ContentValues values) {
        super.toContentValues(values);
        values.put("event", eventName);
        values.put("params", eventParams);
    }

    @Override
    public final void fillJson(JSONObject json) throws JSONException {
        super.fillJson(json);
        json.put("event", eventName);
        json.put("params", eventParams);
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final String getEventType() {
        // Every instance reports this fixed type tag, whatever its event name.
        return "profile";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);
        // A zero or negative user id is left out entirely.
        if (userId > 0) {
            json.put("user_id", userId);
        }
        // An empty or null unique id is sent as explicit JSON null rather than dropped.
        json.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            json.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            json.put("ssid", ssid);
        }
        json.put("event", eventName);
        // The params string goes through putParams instead of being stored under a key as raw
        // text.
        putParams(json, eventParams);
        // The nt key is omitted when the network type equals the UNKNOWN constant's value.
        if (networkType != t4.a.UNKNOWN.a) {
            json.put("nt", networkType);
        }
        json.put("datetime", datetime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            json.put("ab_sdk_version", abSdkVersion);
        }
        return json;
    }

    public ProfileEvent() {}
}
