package appinfo;

import android.net.Uri;

import java.util.Map;

/**
 * Where the crash monitor's cloud commands come from: the host named by the system property
 * "apm.host" (unset by default, so nothing is fetched from elsewhere), and the query builder.
 */
public final class CloudControlHost {
    public static String defaultHost = System.getProperty("apm.host");

    private CloudControlHost() {
    }

    /**
     * The base URL with each param appended as an encoded query parameter.
     */
    public static String buildUrl(String base, Map params) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                builder.appendQueryParameter(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
            }
        }
        return builder.build().toString();
    }
}
