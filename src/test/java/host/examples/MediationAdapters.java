/*
 * Creates adapter entry classes by reflection from their names, so a missing or mismatched class
 * shows up as a printed error rather than a build failure. Two init calls start the SDKs. Each
 * load then builds an AdRequest and gives a fresh HostSide to collect the ad and any failures. If
 * an ad comes back, it drives the ad through a fixed series of bridge calls. settle runs after
 * every asynchronous step so that callbacks, logs and views are in place before they are read.
 */
package host.examples;

import static bridge.HostSide.values;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import base.AdManager;
import bridge.HostSide;
import config.InitCallback;
import slot.AdRequest;

/**
 * Does the mediation host's part for the GDT (app.ads) and Kuaishou (app.ads2) adapters: creates each
 * entry class by name, starts the SDKs, loads every ad kind, then queries the bridge ops of the ad the
 * adapter hands back. Arguments from the environment: GDT_APP_ID, GDT_CODE_ID, KS_APP_ID, KS_CODE_ID.
 */
public class MediationAdapters implements Runnable {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * One activity is built through the Robolectric lifecycle and shared by all loads, as the load
     * context and as the owner of show containers.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Override
    public void run() {
        String gdtCode = arg("GDT_CODE_ID", "8060512345");
        String ksCode = arg("KS_CODE_ID", "90200011");
        init("app.ads.GdtSdkManager", request(arg("GDT_APP_ID", "1110001"), null));
        init("app.ads2.SdkInitializer", request(arg("KS_APP_ID", "500001"), null));

        load("GDT banner", "manager.BannerAdManager", request(null, gdtCode), activity);
        // Native loads use adType 4 with render types 1 to 3, all through the banner manager.
        for (int originType = 1; originType <= 3; originType++) {
            AdRequest nativeAd = request(null, gdtCode);
            nativeAd.adType = 4;
            nativeAd.originType = originType;
            load("GDT native, render type " + originType, "manager.BannerAdManager", nativeAd, activity);
        }
        load("GDT interstitial", "manager.InterstitialAdManager", request(null, gdtCode), activity);
        load("GDT splash", "config.AdConfig", request(null, gdtCode), activity);
        // This load and the last one reuse an entry with code id abc in place of the configured
        // one.
        load("GDT banner, placement abc", "manager.BannerAdManager", request(null, "abc"), activity);

        for (String kind : new String[]{"Banner", "Feed", "Draw", "FullScreen", "Reward", "Splash"}) {
            AdRequest ks = request(null, ksCode);
            ks.extraParams = Collections.singletonMap("async", true);
            // The loader class name is built from the kind, e.g. Banner gives
            // app.ads2.KsBannerLoader.
            load("KS " + kind, "app.ads2.Ks" + kind + "Loader", ks, activity);
        }
        load("KS Reward, code id abc", "app.ads2.KsRewardLoader", request(null, "abc"), activity);
    }

    private static String arg(String name, String fallback) {
        String value = System.getenv(name);
        // Unset or empty values fall back, e.g. GDT_CODE_ID set to "" yields 8060512345.
        return value == null || value.isEmpty() ? fallback : value;
    }

    /**
     * Init requests pass a null codeId and load requests a null appId; the other fields are fixed
     * for every request.
     */
    private static AdRequest request(String appId, String codeId) {
        AdRequest request = new AdRequest();
        request.appId = appId;
        request.appName = "fsldj";
        request.codeId = codeId;
        request.adType = 1;
        request.clientBidding = true;
        request.userId = "user-1";
        return request;
    }

    private void init(String entry, AdRequest request) {
        // A one-element array lets the anonymous callback write the result; it stays "no answer"
        // if neither callback fires before settle returns.
        String[] result = {"no answer"};
        InitCallback callback = new InitCallback() {
            public void onSuccess() { result[0] = "success"; }
            public void onFail(String message) { result[0] = "fail: " + message; }
            public void recordInitTime(long start, long end) { }
            public void onComplete() { }
        };
        try {
            // Needs a public no-arg constructor and a public init(Context, AdRequest,
            // InitCallback); reflection failures and exceptions from init land in the catch.
            Object manager = Class.forName(entry).getDeclaredConstructor().newInstance();
            manager.getClass().getMethod("init", Context.class, AdRequest.class, InitCallback.class)
                    .invoke(manager, context, request, callback);
            settle();
        } catch (Exception e) {
            result[0] = "error " + e;
        }
        System.out.println("[init] " + entry + ": " + result[0]);
    }

    private void load(String title, String entry, AdRequest request, Context context) {
        // A fresh HostSide per load keeps one load's ad and failures out of the next.
        HostSide host = new HostSide();
        StringBuilder reports = new StringBuilder();
        try {
            // A class that is not an AdManager throws ClassCastException here, which is reported
            // like any other error.
            AdManager manager = (AdManager) Class.forName(entry).getDeclaredConstructor().newInstance();
            manager.load(context, request, host);
            settle();
        } catch (Exception e) {
            reports.append(" error ").append(e);
        }
        // Failures are appended even when the load threw.
        host.failures().forEach(failure -> reports.append(" fail ").append(failure));
        Bridge ad = host.ad();
        System.out.println("== " + title + " (" + entry + ", code id " + request.codeId + ")");
        System.out.println("  load: " + (ad != null ? "ad " + ad.getClass().getSimpleName() : "no ad handed back")
                + (reports.length() > 0 ? ";" + reports : "; no failure reported"));
        if (ad == null) {
            return;
        }
        // Op 8121 is called twice, once for each result type.
        System.out.println("  ready (8121): status " + ad.call(8121, values(), Integer.class)
                + ", ready " + ad.call(8121, values(), Boolean.class));
        System.out.println("  request id (8147): " + ad.call(8147, values(), String.class));
        // Clearing the log means the GDT lines printed next come only from the 8142 and 8144
        // calls.
        ShadowLog.clear();
        ad.call(8142, values(8006, Collections.emptyMap()), Void.class);
        ad.call(8144, values(8006, Collections.singletonMap("bidding_lose_reason", 1)), Void.class);
        settle();
        // All messages are joined with " | ", or "no notice" when there are none.
        System.out.println("  win/loss (8142/8144): SDK got " + ShadowLog.getLogsForTag("GDT").stream()
                .map(l -> l.msg).reduce((a, b) -> a + " | " + b).orElse("no notice"));
        // A new, empty container, so its child count afterwards shows what the 6152 call added.
        FrameLayout container = new FrameLayout(activity);
        ad.call(8113, values(20033, activity), Void.class);
        ad.call(6152, values(20060, container), Void.class);
        settle();
        Object view = ad.call(6081, values(), Object.class);
        System.out.println("  show (8113/6152/6081): container children " + container.getChildCount()
                + ", view " + (view == null ? "none" : view.getClass().getSimpleName())
                + ", dialog " + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Reset so later loads don't see this dialog.
        ShadowDialog.reset();
        ad.call(8109, values(), Void.class);
        settle();
        System.out.println("  destroy (8109): destroyed (8120) " + ad.call(8120, values(), Boolean.class)
                + ", ready now " + ad.call(8121, values(), Integer.class));
    }

    /** Lets the adapters' workers and the main looper run until both are idle. */
    private static void settle() {
        try {
            // Inside load's try block the wrapped exception becomes a reported error; elsewhere it
            // ends the run.
            HostSide.settle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
