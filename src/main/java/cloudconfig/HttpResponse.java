/*
 * Holds one HTTP answer: its status code, raw body and headers.
 */
package cloudconfig;

import java.util.HashMap;

public final class HttpResponse {
    public int code;
    public byte[] body;
    public HashMap headers;
}
