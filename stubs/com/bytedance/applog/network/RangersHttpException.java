// Stand-in for the AppLog SDK's HTTP error (com.bytedance.applog.network.RangersHttpException),
// which is not served here: an HTTP status code with its message.
package com.bytedance.applog.network;

public class RangersHttpException extends Exception {
    public final int responseCode;

    public RangersHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
}
