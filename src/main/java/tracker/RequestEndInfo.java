/*
 * Holds the outcome of one HTTP request: client, request id, status, body, message, time and
 * connection. The tests show it passed to the do_request_end hook. toJson logs the body's length,
 * not the body itself.
 */
package tracker;

import java.net.HttpURLConnection;

import net.NetClient;

import org.json.JSONObject;

/**
 * How one request ended: its id, status (-1 when it failed before a status), body, message and
 * time. toJson is its log record.
 */
public final class RequestEndInfo implements logging.JsonRecord {
    public final NetClient client;
    public final String requestId;
    public final int code;
    public final byte[] body;
    public final String message;
    public final long time;
    public final HttpURLConnection connection;

    public RequestEndInfo(NetClient client, String requestId, int code, byte[] body, String message, long time,
                          HttpURLConnection connection) {
        this.client = client;
        this.requestId = requestId;
        this.code = code;
        this.body = body;
        this.message = message;
        this.time = time;
        this.connection = connection;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Casts the client's tracker to TrackerInstance to read appId. If this or any later
            // put fails, the error is swallowed, and the record keeps only the keys written before
            // the failure.
            json.put("appId", ((TrackerInstance) client.trackerInstance).appId);
            json.put("nid", requestId);
            json.put("code", code);
            // A null message leaves no "message" key, because JSONObject.put with a null value
            // removes the name.
            json.put("message", message);
            // A null body is logged as length 0.
            json.put("length", body == null ? 0 : body.length);
            json.put("time", time);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
