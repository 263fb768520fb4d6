package cloudconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * How cloud commands are fetched: debug logging, the test environment, the query params and the
 * HTTP client.
 */
public final class CloudConfigSettings {
    public static boolean debug;
    public static boolean testEnv;
    public static Map params = new HashMap();
    public static HttpClient httpClient = new HttpClient();

    private CloudConfigSettings() {
    }
}
