package app.ads2;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;

public final class SdkUtils {
    private SdkUtils() {
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    /** Whether the SDK in use has a separate start step after init. */
    public static boolean shouldStartSdk() {
        try {
            KsAdSDK.class.getMethod("start");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Kuaishou takes no bidding-loss notice from this adapter; the notice is only logged. */
    public static void logStatus() {
        Log.i("KsAdapter", "bidding loss notice not sent to Kuaishou");
    }
}
