package app.ads2;

import android.content.Context;

import com.kwad.sdk.api.KsCustomController;

import config.InitCallback;
import slot.AdRequest;

/**
 * Kuaishou entry that the host creates by class name to start the SDK with the request's app id and
 * name; the start runs on the adapter's worker and is reported to the host's InitCallback.
 */
public class SdkInitializer {
    public final KsCustomController controller = new KsCustomController() {
    };

    public static KsCustomController getController(SdkInitializer initializer) {
        return initializer.controller;
    }

    public void init(Context context, AdRequest request, InitCallback callback) {
        ThreadUtils.execute(new SdkInitTask(this, context, request.getAppId(), request.getAppName(), callback, request));
    }
}
