/*
 * Drives the GDT adapters through the bridge. Each test loads an ad with BannerAdManager,
 * InterstitialAdManager or AdConfig into a HostSide and calls settle to run posted work. It then
 * queries the returned BaseAdAdapter with numbered ops through call(op, values(...), type).
 * Several tests run twice, with the async extra param false and then true, to check that the
 * answers match whether work runs inline or on the worker. Load failures reach the host as
 * code-and-message strings read through host.failures.
 */
package app.ads;

import static bridge.HostSide.settle;
import static bridge.HostSide.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import base.AdManager;
import bridge.BaseAdAdapter;
import bridge.HostSide;
import config.AdConfig;
import config.InitCallback;
import manager.BannerAdManager;
import manager.InterstitialAdManager;
import slot.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    /**
     * The activity is built and taken through setup. Loads from a plain application context are
     * tested separately and give no ad view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostSide host = new HostSide();

    /**
     * Every request uses adType 1 and client bidding. Tests change codeId, adType and originType
     * per case.
     */
    private static AdRequest request(String codeId) {
        AdRequest request = new AdRequest();
        request.codeId = codeId;
        request.adType = 1;
        request.clientBidding = true;
        return request;
    }

    /**
     * Runs the load, drains pending work with settle, then returns the adapter the host last
     * received.
     */
    private BaseAdAdapter load(AdManager manager, AdRequest request, Context context) throws Exception {
        manager.load(context, request, host);
        settle();
        return host.ad();
    }

    /**
     * Returns the messages logged under the GDT tag, in log order, so bidding notices can be
     * counted.
     */
    private static List<String> notices() {
        return ShadowLog.getLogsForTag("GDT").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerLoadsAndAnswersTheBridgeOpsInlineAndOnTheWorker() throws Exception {
        for (boolean async : new boolean[]{false, true}) {
            AdRequest request = request("1001");
            request.extraParams = Collections.singletonMap("async", async);
            bannerAnswers(load(new BannerAdManager(), request, activity));
        }
    }

    private static void bannerAnswers(BaseAdAdapter ad) throws Exception {
        // Op 8121 is asked for both an Integer and a Boolean. The test expects 2 and true after
        // load, and 4 once op 8109 has run and work has settled.
        assertEquals(2, ad.call(8121, values(), Integer.class).intValue());
        assertTrue(ad.call(8121, values(), Boolean.class));
        // The id answer is the codeId, a dash and trailing digits. The regex strips the digits, so
        // only 1001- is compared.
        assertEquals("1001-", ad.call(8147, values(), String.class).replaceAll("\\d+$", ""));
        assertTrue(ad.call(6081, values(), Object.class) instanceof com.qq.e.ads.banner2.UnifiedBannerView);
        ad.call(8109, values(), Void.class);
        assertTrue(ad.call(8120, values(), Boolean.class));
        settle();
        assertEquals(4, ad.call(8121, values(), Integer.class).intValue());
    }

    @Test
    public void withoutActivityNothingLoadsAndABadPlacementIsReportedAsFailure() throws Exception {
        BaseAdAdapter fromApp = load(new BannerAdManager(), request("1001"), ApplicationProvider.getApplicationContext());
        assertNull(fromApp.call(6081, values(), Object.class));
        assertFalse(fromApp.call(8121, values(), Boolean.class));
        BaseAdAdapter bad = load(new BannerAdManager(), request("abc"), activity);
        assertFalse(bad.call(8121, values(), Boolean.class));
        assertNull(bad.call(8147, values(), String.class));
        load(new InterstitialAdManager(), request("abc"), activity);
        load(new AdConfig(), request("abc"), activity);
        // Banner, interstitial and splash loads with the non-numeric codeId abc each fail with the
        // same code and message, three failures in all.
        assertEquals(Collections.nCopies(3, "5004 no ad for placement abc"), host.failures());
    }

    @Test
    public void nativeLoadsHandEachAdBackAndMismatchedRenderTypeFails() throws Exception {
        AdRequest express = request("1001");
        express.adType = 4;
        // originType 1 and 2 both give a NativeAdAdapter, but only type 1 answers op 6081 with a
        // non-null object.
        for (int originType = 1; originType <= 2; originType++) {
            express.originType = originType;
            BaseAdAdapter ad = load(new BannerAdManager(), express, activity);
            assertTrue(ad instanceof NativeAdAdapter);
            assertEquals(originType == 1, ad.call(6081, values(), Object.class) != null);
            assertTrue(ad.call(8121, values(), Boolean.class));
            assertTrue(ad.call(8147, values(), String.class).startsWith("1001-"));
            ad.call(8109, values(), Void.class);
            assertEquals(4, ad.call(8121, values(), Integer.class).intValue());
        }
        assertTrue(host.failures().isEmpty());
        express.originType = 3;
        load(new BannerAdManager(), express, activity);
        // failures held nothing before this load, so the list now holds exactly the originType 3
        // failure.
        assertEquals(Collections.singletonList("80001 originType is mismatch"), host.failures());
    }

    @Test
    public void interstitialShowsAndDestroysInlineAndOnTheWorker() throws Exception {
        for (boolean async : new boolean[]{false, true}) {
            AdRequest request = request("2002");
            request.extraParams = Collections.singletonMap("async", async);
            BaseAdAdapter ad = load(new InterstitialAdManager(), request, activity);
            assertEquals(2, ad.call(8121, values(), Integer.class).intValue());
            assertTrue(ad.call(8147, values(), String.class).startsWith("2002-"));
            // Op 8113 takes a value pair that includes the activity. After settle the latest
            // dialog must be showing, and after op 8109 it must be closed.
            ad.call(8113, values(20033, activity), Void.class);
            settle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ad.call(8109, values(), Void.class);
            settle();
            assertTrue(ad.call(8120, values(), Boolean.class));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void splashShowsIntoTheHostsContainerAndReleases() throws Exception {
        BaseAdAdapter ad = load(new AdConfig(), request("3003"), activity);
        assertTrue(ad.call(8121, values(), Boolean.class));
        FrameLayout container = new FrameLayout(activity);
        // Op 6152 hands over the container. The adapter adds one child to it and leaves the
        // container itself unparented.
        ad.call(6152, values(20060, container), Void.class);
        settle();
        assertEquals(1, container.getChildCount());
        assertNull(container.getParent());
        assertNotNull("the zoom-out bitmap", ad.call(6163, values(), Bitmap.class));
        ad.call(8109, values(), Void.class);
        assertTrue(ad.call(8120, values(), Boolean.class));
        assertFalse(ad.call(8121, values(), Boolean.class));
    }

    @Test
    public void biddingNoticesNeedTheMapAndANumericLossReason() throws Exception {
        BaseAdAdapter ad = load(new BannerAdManager(), request("4004"), activity);
        ShadowLog.clear();
        // Neither call yields a notice: 8142 has no values, and 8144 gives its loss reason as the
        // string late.
        ad.call(8142, values(), Void.class);
        ad.call(8144, values(8006, Collections.singletonMap("bidding_lose_reason", "late")), Void.class);
        assertTrue(notices().isEmpty());
        ad.call(8142, values(8006, Collections.emptyMap()), Void.class);
        ad.call(8144, values(8006, Collections.singletonMap("bidding_lose_reason", 7)), Void.class);
        assertEquals(2, notices().size());
        assertTrue(notices().get(0).endsWith("win price=0"));
        // The numeric reason 7 is logged as reason=10001 with adn null. parseLossReason gives 1
        // for "1" and -1 for null.
        assertTrue(notices().get(1).endsWith("reason=10001 adn=null"));
        assertEquals(1, GdtAdUtils.parseLossReason("1"));
        assertEquals(-1, GdtAdUtils.parseLossReason(null));
    }

    @Test
    public void sdkStartsWithAnAppIdAndANullRequestFailsOnce() throws Exception {
        StringBuilder calls = new StringBuilder();
        InitCallback callback = new InitCallback() {
            public void onSuccess() { calls.append("success;"); }
            public void onFail(String message) { calls.append(message).append(';'); }
            public void recordInitTime(long start, long end) { }
            public void onComplete() { }
        };
        AdRequest request = new AdRequest();
        request.appId = "1110001";
        // An init with an appId reports success after settle. A GdtInitTask built with a null
        // request then reports gdt init fail exactly once, so calls reads success;gdt init fail;.
        new GdtSdkManager().init(activity, request, callback);
        settle();
        assertTrue(callback.initSuccess);
        new GdtInitTask(new GdtSdkManager(), activity, callback, null).run();
        assertEquals("success;gdt init fail;", calls.toString());
    }
}
