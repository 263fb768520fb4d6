/*
 * Holds the common fields of an analytics event and converts them between three forms: a database
 * row (getColumns, toContentValues, fromCursor), a stored JSON object (fillJson, fromJson) and the
 * upload JSON (toJson, toPackJson). Subclasses supply the event name and type and can extend the
 * column list and JSON. Row order matters: fromCursor reads by position, so its indexes must match
 * the order getColumns lists.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.bdtracker.t4;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields every analytics event carries, with their JSON, database row and upload forms.
 * getColumns lists 14 column name/type pairs; subclasses append theirs after them.
 */
public abstract class BaseEvent {
    public long localId;
    public long localTimeMs;
    public long teaEventIndex;
    public String sessionId;
    public long userId;
    public String userUniqueId;
    public String userUniqueIdType;
    public String ssid;
    /**
     * Starts as the tracker's UNKNOWN network type until it is set or read back.
     */
    public int networkType = t4.a.UNKNOWN.a;
    public String datetime;
    public String abSdkVersion;
    public String appId;

    /**
     * Stamps each new event with the current time, which also fills datetime.
     */
    public BaseEvent() {
        setLocalTime(System.currentTimeMillis());
    }

    public final void setLocalTime(long timeMs) {
        localTimeMs = timeMs;
        // Formatted in the device's default time zone; Locale.US keeps the digits ASCII whatever
        // the user's locale.
        datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
    }

    public abstract String getEventName();

    public abstract String getEventType();

    public List getColumns() {
        // Entries alternate name, type, name, type: 28 entries for 14 columns.
        return Arrays.asList(
                "_id", "integer primary key autoincrement",
                "local_time_ms", "integer",
                "tea_event_index", "integer",
                "session_id", "varchar",
                "user_id", "integer",
                "user_unique_id", "varchar",
                "user_unique_id_type", "varchar",
                "ssid", "varchar",
                "nt", "integer",
                "datetime", "varchar",
                "ab_sdk_version", "varchar",
                "app_id", "varchar",
                "event_type", "varchar",
                "event_name", "varchar");
    }

    public void fromCursor(Cursor cursor) {
        // Index 0 is _id; indexes 0 to 11 follow the first twelve columns of getColumns.
        // event_type and event_name, at 12 and 13, are not read, since the subclass gives them.
        localId = cursor.getLong(0);
        localTimeMs = cursor.getLong(1);
        teaEventIndex = cursor.getLong(2);
        sessionId = cursor.getString(3);
        userId = cursor.getLong(4);
        userUniqueId = cursor.getString(5);
        userUniqueIdType = cursor.getString(6);
        ssid = cursor.getString(7);
        networkType = cursor.getInt(8);
        datetime = cursor.getString(9);
        abSdkVersion = cursor.getString(10);
        appId = cursor.getString(11);
    }

    public void toContentValues(ContentValues values) {
        // _id is left out so the database assigns it by autoincrement.
        values.put("local_time_ms", localTimeMs);
        values.put("tea_event_index", teaEventIndex);
        values.put("session_id", sessionId);
        values.put("user_id", userId);
        values.put("user_unique_id", userUniqueId);
        values.put("user_unique_id_type", userUniqueIdType);
        values.put("ssid", ssid);
        values.put("nt", networkType);
        values.put("datetime", datetime);
        values.put("ab_sdk_version", abSdkVersion);
        values.put("app_id", appId);
        values.put("event_type", getEventType());
        values.put("event_name", getEventName());
    }

    public BaseEvent fromJson(JSONObject json) {
        // Missing keys fall back to 0, null or the UNKNOWN network type; returning this lets calls
        // chain.
        localId = json.optLong("local_event_id", 0L);
        localTimeMs = json.optLong("local_time_ms", 0L);
        teaEventIndex = json.optLong("tea_event_index", 0L);
        sessionId = json.optString("session_id", null);
        userId = json.optLong("user_id", 0L);
        userUniqueId = json.optString("user_unique_id", null);
        userUniqueIdType = json.optString("user_unique_id_type", null);
        ssid = json.optString("ssid", null);
        networkType = json.optInt("nt", t4.a.UNKNOWN.a);
        datetime = json.optString("datetime", null);
        abSdkVersion = json.optString("ab_sdk_version", null);
        appId = json.optString("app_id", null);
        return this;
    }

    /**
     * The stored form; fromJson reads it back.
     */
    public void fillJson(JSONObject json) throws JSONException {
        // With org.json, putting a null value removes the key, so null strings are left out of the
        // object.
        json.put("local_event_id", localId);
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);
        json.put("user_id", userId);
        json.put("user_unique_id", userUniqueId);
        json.put("user_unique_id_type", userUniqueIdType);
        json.put("ssid", ssid);
        json.put("nt", networkType);
        json.put("datetime", datetime);
        json.put("ab_sdk_version", abSdkVersion);
        json.put("app_id", appId);
    }

    /**
     * The upload form.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Runs fillJson, including any subclass override.
        fillJson(json);
        return json;
    }

    /**
     * The upload form, or an empty object when it cannot be built.
     */
    public final JSONObject toPackJson() {
        try {
            return toJson();
        } catch (JSONException e) {
            // A failed build yields an empty object instead of an exception, so callers need no
            // catch.
            return new JSONObject();
        }
    }

    /**
     * Puts the params text as a JSON object under "params", or as the plain text when it is not
     * a JSON object; empty params are left out.
     */
    protected final void putParams(JSONObject json, String paramsJson) throws JSONException {
        // Null and empty text both count as empty.
        if (TextUtils.isEmpty(paramsJson)) {
            return;
        }
        // For example, {"a":1} is stored as an object, while abc fails to parse and is stored as
        // the string "abc".
        try {
            json.put("params", new JSONObject(paramsJson));
        } catch (JSONException e) {
            json.put("params", paramsJson);
        }
    }
}
