package app.ads;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import config.InitCallback;
import slot.AdRequest;

/**
 * GDT entry that the host creates by class name to start the SDK with the request's app id; the
 * start runs on the adapter's worker and is reported to the host's InitCallback.
 */
public class GdtSdkManager {
    private static volatile boolean initialized;

    public void init(Context context, AdRequest request, InitCallback callback) {
        AdTaskExecutor.executeTask(new GdtInitTask(this, context, callback, request));
    }

    public static boolean initSdk(AdRequest request, Context context) {
        if (request == null || context == null || request.getAppId() == null || request.getAppId().isEmpty()) {
            return false;
        }
        GDTAdSdk.initWithoutStart(context.getApplicationContext(), request.getAppId());
        GDTAdSdk.start(new GdtStartListener());
        initialized = true;
        return true;
    }

    /** The SDK version, for the host's bidding requests. */
    public static Object getSdkInfo() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    /** Whether the SDK was started. */
    public static Object getStaticFlag() {
        return initialized;
    }

    /** The buyer id for server bidding with the host's options. */
    public static Object processParams(Map params) {
        return GDTAdSdk.getGDTAdManger().getBuyerId(params);
    }
}
