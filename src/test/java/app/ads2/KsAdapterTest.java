/*
 * Tests the KS loaders and controllers. init starts the SDK through SdkInitializer with a callback
 * that records its calls, then each loader loads into the shared HostSide and settle runs posted
 * work. Tests check which controller the host receives and how numbered bridge ops answer over an
 * ad's life. They also check the failure strings for a missing SDK load manager, invalid code ids
 * and wrong ad types. One test clears the SDK's static loadManager by reflection and puts it back
 * afterward.
 */
package app.ads2;

import static bridge.HostSide.settle;
import static bridge.HostSide.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bridge.BaseAdAdapter;
import bridge.HostSide;
import config.InitCallback;
import slot.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class KsAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostSide host = new HostSide();

    /**
     * Collects callback calls into one string, so both their order and their count can be
     * compared. recordInitTime adds timed only when end is not before start.
     */
    private String init(String appId) throws Exception {
        StringBuilder calls = new StringBuilder();
        InitCallback callback = new InitCallback() {
            public void onSuccess() { calls.append("success;"); }
            public void onFail(String message) { calls.append(message).append(';'); }
            public void recordInitTime(long start, long end) { calls.append(end >= start ? "timed;" : "bad time;"); }
            public void onComplete() { calls.append("complete;"); }
        };
        AdRequest request = new AdRequest();
        request.appId = appId;
        new SdkInitializer().init(activity, request, callback);
        settle();
        return calls.toString();
    }

    /**
     * Builds a base request with userId u1 and one extra param. Tests replace extraParams with an
     * async flag where worker behavior matters.
     */
    private static AdRequest request(String codeId, int adType, int originType) {
        AdRequest request = new AdRequest();
        request.codeId = codeId;
        request.adType = adType;
        request.originType = originType;
        request.userId = "u1";
        request.extraParams = Collections.singletonMap("ks", 5);
        return request;
    }

    @Test
    public void sdkInitReportsTimeSuccessAndCompletionOrFails() throws Exception {
        // An empty appId gives only the failure message, with no timing or completion call. A
        // valid id gives timing, success and completion, in that order.
        assertEquals("ks init fail in other thread;", init(""));
        assertEquals("timed;success;complete;", init("500001"));
    }

    @Test
    public void rewardRegistersItsControllerWhichIsReadyFromLoadToRelease() throws Exception {
        init("500001");
        AdRequest request = request("9001", 1, 0);
        request.extraParams = Collections.singletonMap("async", true);
        new KsRewardLoader().load(activity, request, host);
        settle();
        BaseAdAdapter ad = host.ad();
        assertTrue(ad instanceof RewardVideoAdController);
        // The newest host report for the reward load must carry a value under key 8128.
        assertNotNull(host.reports.get(host.reports.size() - 1).get(8128));
        assertEquals(2, ad.call(8121, values(), Integer.class).intValue());
        assertTrue(ad.call(8147, values(), String.class).startsWith("9001-"));
        ad.call(8109, values(), Void.class);
        settle();
        assertEquals(4, ad.call(8121, values(), Integer.class).intValue());
        assertTrue(ad.call(8120, values(), Boolean.class));
        assertTrue(host.failures().isEmpty());
    }

    @Test
    public void splashShowsIntoTheContainerAndReadyIsAnsweredOnlyOnTheWorker() throws Exception {
        init("500001");
        AdRequest async = request("9002", 1, 0);
        async.extraParams = Collections.singletonMap("async", true);
        new KsSplashLoader().load(activity, async, host);
        settle();
        assertTrue(host.ad() instanceof SplashAdController);
        assertTrue(host.ad().call(8121, values(), Boolean.class));
        FrameLayout container = new FrameLayout(activity);
        host.ad().call(6152, values(20060, container), Void.class);
        settle();
        assertEquals(1, container.getChildCount());
        new KsFullScreenLoader().load(activity, request("9003", 1, 0), host);
        settle();
        assertTrue(host.ad() instanceof FullScreenAdController);
        // The full-screen ad, loaded without the async flag, answers false to op 8121, while the
        // async splash answered true.
        assertFalse(host.ad().call(8121, values(), Boolean.class));
        assertTrue(host.failures().isEmpty());
    }

    @Test
    public void bannerFeedAndDrawHandBackEachAdAndSdkErrorsReachTheHost() throws Exception {
        init("500001");
        new KsBannerLoader().load(activity, request("9004", 1, 0), host);
        // The feed uses adType 4 with originType 2. The draw load comes last, so host.ad returns
        // the draw ad, as its 9006 id confirms.
        new KsFeedLoader().load(activity, request("9005", 4, 2), host);
        new KsDrawLoader().load(activity, request("9006", 1, 0), host);
        settle();
        assertEquals(3, host.reports.size());
        BaseAdAdapter ad = host.ad();
        assertTrue(ad instanceof app.ads.NativeAdAdapter);
        assertNotNull(ad.call(6081, values(), Object.class));
        assertTrue(ad.call(8147, values(), String.class).startsWith("9006-"));
        assertTrue(ad.call(8121, values(), Boolean.class));
        ad.call(8109, values(), Void.class);
        // After op 8109 the same query answers false.
        assertFalse(ad.call(8121, values(), Boolean.class));
        new KsDrawLoader().load(activity, request("0", 1, 0), host);
        new KsBannerLoader().load(activity, request("-1", 1, 0), host);
        settle();
        // Code ids 0 and -1 are numeric but have no ad. They come back as code 40003, in load
        // order.
        assertEquals(Arrays.asList("40003 no ad for position 0", "40003 no ad for position -1"), host.failures());
    }

    @Test
    public void loadsBeforeTheSdkHasALoadManagerReport80001() throws Exception {
        Field loadManager = KsAdSDK.class.getDeclaredField("loadManager");
        loadManager.setAccessible(true);
        // The SDK's manager is saved so the finally block can restore it for later tests.
        Object started = loadManager.get(null);
        loadManager.set(null, null);
        try {
            new KsBannerLoader().load(activity, request("9004", 1, 0), host);
            new KsSplashLoader().load(activity, request("9002", 1, 0), host);
            new KsFullScreenLoader().load(activity, request("9003", 1, 0), host);
            settle();
            // Banner, splash and full-screen loads each report the same 80001 failure while
            // loadManager is null.
            assertEquals(Collections.nCopies(3, "80001 loadManager is null can not load ads"), host.failures());
        } finally {
            loadManager.set(null, started);
        }
    }

    @Test
    public void invalidIdsAndAdTypesReport80001() throws Exception {
        init("500001");
        new KsRewardLoader().load(activity, request("abc", 1, 0), host);
        new KsSplashLoader().load(activity, request("abc", 1, 0), host);
        new KsDrawLoader().load(activity, request("abc", 1, 0), host);
        new KsBannerLoader().load(activity, request("abc", 1, 0), host);
        new KsBannerLoader().load(activity, request("9004", 4, 3), host);
        new KsFeedLoader().load(activity, request("abc", 4, 2), host);
        settle();
        // Messages are listed in load order: reward, splash, draw and banner with id abc, then
        // banner with adType 4 and originType 3, then feed with id abc.
        assertEquals(Arrays.asList("80001 代码位不合法", "80001 代码位不合法", "80001 代码位ID不合法",
                "80001 广告位id错误", "80001 广告类型错误", "80001 代码位不合法"), host.failures());
        // None of the six loads hands an ad to the host.
        assertNull(host.ad());
    }
}
