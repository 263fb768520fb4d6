/*
 * Robolectric tests for the analytics helpers: message dispatch order and removal, the profile
 * event's JSON forms, the ROM header, logger formatting, request records, the per-aid broadcaster
 * and view exposure checks. Each test builds its own objects. tearDown clears the one static
 * listener a test sets.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.os.Message;

import app.analytics.LoggerAdapter;
import app.analytics.ProfileEvent;
import app.analytics.RequestInfo;
import app.analytics.RomInfo;
import app.analytics.ViewVisibilityChecker;
import app.core.EventBroadcaster;
import app.thread.MessageDispatcher;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.DefaultLogger;
import logging.Logger;
import net.NetClient;
import tracker.TrackerInstance;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    @After
    public void tearDown() {
        // DefaultLogger.listener is static. If it were not cleared, the logger test's lambda would
        // keep collecting lines in later tests.
        DefaultLogger.listener = null;
    }

    @Test
    public void dispatcherDeliversQueuedMessagesInOrderAndDropsRemovedOnes() throws Exception {
        List<String> delivered = new CopyOnWriteArrayList<>();
        // One count for each message that should run. The removed message never counts down.
        CountDownLatch done = new CountDownLatch(2);
        Runnable dropped = () -> delivered.add("dropped");
        MessageDispatcher dispatcher = new MessageDispatcher("test-dispatch");
        // Holding the lock keeps the looper thread from publishing its handler, so the messages
        // wait in the pending queue until it does.
        synchronized (dispatcher.lock) {
            dispatcher.enqueueMessage(Message.obtain(null, () -> { delivered.add("a"); done.countDown(); }), 0);
            dispatcher.enqueueMessage(Message.obtain(null, dropped), 0);
            dispatcher.enqueueMessage(Message.obtain(null, () -> { delivered.add("b"); done.countDown(); }), 0);
            // Runs while all three messages are still pending, so the dispatcher must drop the
            // queued message whose callback is dropped, not only messages already sent to its
            // handler.
            dispatcher.removeCallbacks(dropped);
        }
        // The messages run on the dispatcher's looper thread once the lock is released and the
        // handler exists.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Exactly "a" then "b" shows that queue order is kept and the removed message never ran.
        assertEquals(List.of("a", "b"), delivered);
    }

    @Test
    public void profileEventUploadFormFollowsItsRules() throws Exception {
        ProfileEvent event = new ProfileEvent("user_profile", "{\"level\":3}");
        // An empty user id must come out as JSONObject.NULL, not as an empty string.
        event.userUniqueId = "";
        JSONObject json = event.toJson();
        assertEquals(3, json.getJSONObject("params").getInt("level"));
        assertSame(JSONObject.NULL, json.get("user_unique_id"));
        // While userId and networkType are unset, the keys user_id and nt are left out.
        assertFalse(json.has("user_id"));
        assertFalse(json.has("nt"));
        // Once both are set, both keys appear with these values.
        event.userId = 7;
        event.networkType = 4;
        json = event.toJson();
        assertEquals(7, json.getLong("user_id"));
        assertEquals(4, json.getInt("nt"));

        JSONObject stored = new JSONObject();
        // fillJson writes the stored form and fromJson reads it back into a fresh event. The name,
        // the params text and the user id must survive the round trip.
        event.fillJson(stored);
        ProfileEvent back = (ProfileEvent) new ProfileEvent().fromJson(stored);
        assertEquals("user_profile", back.eventName);
        assertEquals("{\"level\":3}", back.eventParams);
        assertEquals(7, back.userId);
    }

    @Test
    public void romHeaderNamesMiuiOrFallsBackToTheDisplay() throws Exception {
        JSONObject plain = new JSONObject();
        // With no MIUI property, rom is Build.VERSION.INCREMENTAL and rom_version is
        // Build.DISPLAY.
        new RomInfo(true, false).doLoad(plain);
        assertEquals(Build.VERSION.INCREMENTAL, plain.getString("rom"));
        assertEquals(Build.DISPLAY, plain.getString("rom_version"));

        // With the property set to "V12" and an incremental of, say, 123, rom becomes "MIUI-123"
        // and rom_version becomes "miui_V12_123".
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        JSONObject miui = new JSONObject();
        new RomInfo(true, false).doLoad(miui);
        assertEquals("MIUI-" + Build.VERSION.INCREMENTAL, miui.getString("rom"));
        assertEquals("miui_V12_" + Build.VERSION.INCREMENTAL, miui.getString("rom_version"));
    }

    @Test
    public void loggerFormatsAndReachesTheHostLogger() {
        List<String> lines = new ArrayList<>();
        Throwable error = new IllegalStateException("boom");
        // The adapter hands each message and throwable to the lambda, which records them as
        // message|throwable text.
        DefaultLogger.listener = new LoggerAdapter((msg, t) -> lines.add(msg + "|" + t.getMessage()));
        // Each {} takes the next argument in order, so 2 then 3 gives "sent 2 of 3". The throwable
        // is passed apart from the arguments and is not formatted into the text.
        Logger.getInstance().log(1, "sent {} of {}", error, 2, 3);
        assertEquals(List.of("sent 2 of 3|boom"), lines);
    }

    @Test
    public void requestRecordJoinsHeaderValues() throws Exception {
        // openConnection does not connect, so nothing is listening on this port. Only the request
        // properties are read.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:9/x").openConnection();
        connection.addRequestProperty("Accept", "a");
        connection.addRequestProperty("Accept", "b");
        // The record's appId comes from the TrackerInstance handed to the NetClient.
        NetClient client = new NetClient(new TrackerInstance("10001"), null);
        JSONObject json = new RequestInfo(client, connection, "n1", "http://127.0.0.1:9/x", null, (byte) 1, 5L).toJson();
        assertEquals("10001", json.getString("appId"));
        // Both Accept values come back in one comma-joined string. They are sorted so the test
        // does not depend on their order.
        List<String> values = new ArrayList<>(List.of(json.getJSONObject("header").getString("Accept").split(",")));
        values.sort(null);
        assertEquals(List.of("a", "b"), values);
        // method carries the byte passed to RequestInfo, here 1.
        assertEquals(1, json.getInt("method"));
    }

    @Test
    public void broadcasterIsOnePerAidAndReachesEachListener() {
        List<String> seen = new ArrayList<>();
        EventBroadcaster broadcaster = EventBroadcaster.getInstance("aid-1");
        // A second getInstance call with the same aid must return the same broadcaster.
        assertSame(broadcaster, EventBroadcaster.getInstance("aid-1"));
        // Only onEvent records anything, as category/label. The other two callbacks do nothing.
        broadcaster.listeners.add(new events.EventListener() {
            @Override
            public void onEvent(String category, String label) {
                seen.add(category + "/" + label);
            }

            @Override
            public void onEventExtra(String category, String tag, String value) {
            }

            @Override
            public void onRecordEvent(boolean viaService, String category, String tag, String label,
                                      String actionName, String actionType, String data) {
            }
        });
        broadcaster.onEvent("play", "start");
        assertEquals(List.of("play/start"), seen);
    }

    @Test
    public void exposureCheckerReportsShownAndHiddenOnTreeChanges() {
        // setup() takes the activity through to resumed, so the content view gets attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // A 100x100 size gives the view an area that can count as shown.
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 100));
        List<Boolean> changes = new ArrayList<>();
        // The callback records each visibility the checker reports after start().
        new ViewVisibilityChecker(view, (v, visible) -> changes.add(visible)).start();
        // Idling the main looper runs the pending layout and tree callbacks, which should report
        // the view as shown.
        shadowOf(Looper.getMainLooper()).idle();
        view.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly [true, false] means one report per change, with no duplicates.
        assertEquals(List.of(true, false), changes);
    }
}
