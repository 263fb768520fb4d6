package app.ads;

import java.util.Map;

import base.AdManager;
import slot.AdRequest;

public final class GdtAdUtils {
    private GdtAdUtils() {
    }

    /** A negative view height asks for the automatic height. */
    public static boolean isAutoHeight(AdRequest request) {
        return request.getViewHeight() < 0;
    }

    /**
     * The host's "bidding_lose_reason" as a GDT loss reason: 1 low price, 2 no ad, 101 not in the
     * competition are kept, any other number is 10001 (other); no number gives -1 (send nothing).
     */
    public static int parseLossReason(Object reason) {
        int value;
        try {
            value = reason instanceof Number ? ((Number) reason).intValue() : Integer.parseInt(String.valueOf(reason).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
        if (value == 1 || value == 2 || value == 101 || value == 10001) {
            return value;
        }
        return 10001;
    }

    /** True when the host's extra parameter "async" asks for the SDK calls on the adapter's worker. */
    public static boolean isAsyncEnabled(AdManager manager, AdRequest request) {
        Map<String, Object> extra = request == null ? null : request.getExtraParams();
        return extra != null && Boolean.TRUE.equals(extra.get("async"));
    }
}
