/*
 * Runnable that initializes the ad SDK with the app id, app name and the initializer's custom
 * controller, and optionally starts it. It then applies the slot's recommendation settings and
 * reports to the InitCallback: init time first, then success and complete.
 */
package app.ads2;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import slot.AdRequest;
import config.InitCallback;

public final class SdkInitTask implements Runnable {
    public final SdkInitializer initializer;
    public final Context context;
    public final String appId;
    public final String appName;
    public final InitCallback listener;
    public final AdRequest adSlot;

    public SdkInitTask(SdkInitializer sdkInitializer, Context context, String appId, String appName, InitCallback adListener, AdRequest adSlot) {
        this.initializer = sdkInitializer;
        this.context = context;
        this.appId = appId;
        this.appName = appName;
        this.listener = adListener;
        this.adSlot = adSlot;
    }

    @Override
    public final void run() {
        AdRequest adSlot = this.adSlot;
        InitCallback listener = this.listener;
        try {
            // Timing starts before the config is built, so the recorded span covers config, init
            // and any start.
            long currentTimeMillis = System.currentTimeMillis();
            SdkConfig build = new SdkConfig.Builder().appId(this.appId).appName(this.appName).customController(SdkInitializer.getController(this.initializer)).build();

            KsAdSDK.init(this.context, build);
            // The SDK is started only when SdkUtils.shouldStartSdk allows it; the init time is
            // recorded either way.
            if (SdkUtils.shouldStartSdk()) {
                KsAdSDK.start();
            }

            listener.recordInitTime(currentTimeMillis, System.currentTimeMillis());
            // Personal recommendation is the inverse of the non-personal flag; for example,
            // isNonPersonal true turns it off.
            KsAdSDK.setPersonalRecommend(!adSlot.isNonPersonal());
            KsAdSDK.setProgrammaticRecommend(adSlot.isProgrammatic());
            listener.onSuccess();
            listener.onComplete();

        } catch (Throwable th) {
            // Any throwable lands here and is reported through onFail, including a null adSlot or
            // a throw from onSuccess or onComplete, after earlier callbacks may already have run.
            th.printStackTrace();
            listener.onFail("ks init fail in other thread");
        }
    }
}
