/*
 * Captures one outgoing HTTP request (connection, request id, URL, JSON body, method byte and
 * time) and renders it as a JSON log record with the tracker's app id and the request headers.
 */
package app.analytics;

import android.text.TextUtils;

import net.NetClient;
import tracker.TrackerInstance;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RequestInfo implements logging.JsonRecord {
    public final NetClient config;
    public final HttpURLConnection connection;
    public final JSONObject data;
    public final String nid;
    public final byte method;
    public final long time;
    public final String url;

    public RequestInfo(NetClient config, HttpURLConnection connection, String nid, String url, JSONObject data, byte method, long time) {
        this.config = config;
        this.connection = connection;
        this.nid = nid;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }

    @Override // logging.JsonRecord
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONObject headerObj = new JSONObject();
        try {
            // HttpURLConnection refuses to return request properties once connected, and then the
            // catch returns the still-empty object.
            Map<String, List<String>> requestProperties = this.connection.getRequestProperties();
            if (!requestProperties.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                    // A multi-valued header is comma-joined, e.g. Accept with values a and b
                    // becomes "a,b".
                    headerObj.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            // config.trackerInstance must be a TrackerInstance; a failing cast is caught below and
            // returns only the header-less fields put so far, which here is none.
            jsonObject.put("appId", ((TrackerInstance) this.config.trackerInstance).appId);
            jsonObject.put("nid", this.nid);
            jsonObject.put("url", this.url);
            jsonObject.put("data", this.data);
            jsonObject.put("header", headerObj);
            jsonObject.put("method", this.method);
            jsonObject.put("time", this.time);
            return jsonObject;
        } catch (Throwable e) {
            return jsonObject;
        }
    }
}
