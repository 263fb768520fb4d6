package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsAdSDK;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.ads.NativeAdAdapter;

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
    public static void logLossNotice() {
        Log.i("KsAdapter", "bidding loss notice not sent to Kuaishou");
    }

    /** The media extra info a loaded Kuaishou ad carries, or null. */
    public static Map<String, Object> mediaExtraInfo(Object ad) {
        return ad instanceof BaseKSAd ? ((BaseKSAd) ad).getMediaExtraInfo() : null;
    }

    /** The request id in a loaded ad's media extra info, or null before a load. */
    public static String requestId(Object ad) {
        return NativeAdAdapter.requestId(mediaExtraInfo(ad));
    }

    /** Hands each loaded ad to the host's function as a NativeAdAdapter with its media extra info. */
    public static void handBack(Function function, List<View> ads) {
        for (View ad : ads) {
            new NativeAdAdapter(null, function, ad, mediaExtraInfo(ad));
        }
    }
}
