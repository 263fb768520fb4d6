/*
 * Sends blocking HTTP GET and POST requests with HttpURLConnection and returns an HttpResponse
 * holding the status code, the first value of each response header and the full body. Both public
 * methods go through send, which sets 15-second timeouts, copies the request headers, writes any
 * body, reads the reply and disconnects in every case.
 */
package cloudconfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The crash monitor's HTTP client; a host may set another in CloudConfigSettings.httpClient.
 */
public class HttpClient {
    public HttpResponse doGet(String url, Map<String, String> headers) throws Exception {
        return send("GET", url, null, headers);
    }

    public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) throws Exception {
        return send("POST", url, body, headers);
    }

    private HttpResponse send(String method, String url, byte[] body, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // headers must not be null, because this loop dereferences it for both GET and POST.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Output is enabled only when a body is given, so a GET never opens an output stream.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            HttpResponse response = new HttpResponse();
            response.code = connection.getResponseCode();
            HashMap<String, String> responseHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes back under a null key and is skipped, as are headers that
                // have no values.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            response.headers = responseHeaders;
            // Codes of 400 and above are read from the error stream, which may be null, so an
            // error reply still yields a body when it has one.
            InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[1024];
                    int read;
                    while ((read = stream.read(chunk)) != -1) {
                        bytes.write(chunk, 0, read);
                    }
                }
            }
            // A missing stream leaves the body as an empty array rather than null.
            response.body = bytes.toByteArray();
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
