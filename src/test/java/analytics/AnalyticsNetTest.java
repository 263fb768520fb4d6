/*
 * Drives the analytics network path against a local HttpServer, checks the profile event's export
 * labels, and exercises the looper monitor together with the crash counter that switches native
 * crash capture on and off. The network test registers both request hooks and stops the server in
 * finally, even when an assertion fails.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.analytics.ProfileEvent;
import app.analytics.RequestInfo;

import com.bytedance.applog.network.RangersHttpException;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import hooks.Hooks;
import monitor.MultiAdapter;
import net.NetClient;
import tracker.RequestEndInfo;
import tracker.TrackerInstance;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsNetTest {
    @Test
    public void requestPostsTheBodyAddsTheCookieAndFiresBothHooks() throws Exception {
        // Port 0 on loopback picks a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Records each request body. /ok answers 200 and any other path answers 503. Both answers
        // carry a Set-Cookie header and a small JSON body.
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean ok = exchange.getRequestURI().getPath().equals("/ok");
            byte[] body = "{\"e\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Set-Cookie", "sid=1");
            exchange.sendResponseHeaders(ok ? 200 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<Object> hooked = new CopyOnWriteArrayList<>();
        // The request record is taken while the hook runs, before the connection opens.
        Hooks.register("do_request_begin", (name, info) -> hooked.add(((RequestInfo) info).toJson()));
        // The end hook keeps the RequestEndInfo object itself rather than its JSON.
        Hooks.register("do_request_end", (name, info) -> hooked.add(info));
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MultiAdapter sender = new MultiAdapter(0, new NetClient(new TrackerInstance("10001"), null));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            // Sends method byte 1 with a JSON body. The returned bytes must be JSON that also
            // carries the response's Set-Cookie value under its header name.
            byte[] answer = sender.doHttpRequest((byte) 1, base + "/ok", new JSONObject("{\"n\":1}"), headers, (byte) 0, false);
            JSONObject json = new JSONObject(new String(answer, StandardCharsets.UTF_8));
            assertEquals("sid=1", json.getString("Set-Cookie"));
            // The server saw exactly the one JSON body that was sent.
            assertEquals(List.of("{\"n\":1}"), bodies);
            // The begin hook ran first and recorded appId from the TrackerInstance. The end hook
            // then saw status 200.
            assertEquals("10001", ((JSONObject) hooked.get(0)).getString("appId"));
            assertEquals(200, ((RequestEndInfo) hooked.get(1)).code);
            try {
                // A 503 must throw RangersHttpException carrying that code. Reaching fail() means
                // nothing was thrown.
                sender.doHttpRequest((byte) 0, base + "/busy", null, headers, (byte) 0, false);
                fail();
            } catch (RangersHttpException e) {
                assertEquals(503, e.responseCode);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void profileEventIsExportedWithItsLabels() throws Exception {
        ProfileEvent event = new ProfileEvent("user_profile", "{\"vip\":true}");
        event.appId = "10001";
        event.localId = 5;
        // MultiAdapter kind 0 wrapping an event exports it with $$-prefixed labels: type PROFILE,
        // the app id and the local id, plus params parsed from the JSON text.
        JSONObject json = new MultiAdapter(0, event).toEventJson();
        assertEquals("PROFILE", json.getString("$$EVENT_TYPE"));
        assertEquals("10001", json.getString("$$APP_ID"));
        assertEquals(5, json.getLong("$$EVENT_LOCAL_ID"));
        assertTrue(json.getJSONObject("params").getBoolean("vip"));
    }

    @Test
    public void looperMonitorRecordsMessagesAndCrashCounterGatesNativeCapture() throws Exception {
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        com.apm.insight.g_2.q = true;
        // Building the monitor installs CommonUtils.printer, which the next lines call directly.
        MultiAdapter monitor = MultiAdapter.getInstance(context);
        // The main looper's own lines, as its printer receives them.
        tracker.CommonUtils.printer.println(">>>>> Dispatching to Handler (x) {1} null: 1");
        // The matching Finished line closes the message, leaving one entry with id 1 whose scene
        // is the dispatch line.
        tracker.CommonUtils.printer.println("<<<<< Finished to Handler (x) {1} null");
        JSONArray entries = MultiAdapter.buildEntriesJson();
        assertEquals(1, entries.length());
        assertEquals(1, entries.getJSONObject(0).getInt("id"));
        assertTrue(entries.getJSONObject(0).getString("scene").startsWith(">>>>> Dispatching"));

        com.apm.insight.nativecrash.NativeImpl.c_3 = true;
        // The adapter's target is a CrashCounter, and its count file is seeded with 1.
        File countFile = ((monitor.CrashCounter) monitor.target).getCountFile();
        tracker.CommonUtils.writeText(countFile, "1", false);
        // With the stored count at 1, initNativeCrashState turns native capture on.
        MultiAdapter.initNativeCrashState();
        assertTrue(com.apm.insight.nativecrash.NativeImpl.enabled);
        // Raises the stored count from 1 to 2.
        MultiAdapter.markCrashStarted();
        assertEquals("2", tracker.CommonUtils.readText(countFile.getAbsolutePath()));
        // With the count at 2, the next init turns native capture off again.
        MultiAdapter.initNativeCrashState();
        assertTrue(!com.apm.insight.nativecrash.NativeImpl.enabled);
    }
}
