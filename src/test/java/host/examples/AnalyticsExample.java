/*
 * Drives analytics classes one after another on the Robolectric application context; each step
 * prints its own result, and any checked exception from a step stops the run as a
 * RuntimeException. The steps share little: the ProfileEvent built for export is reused as the
 * request body. For the request, the loopback server must be started and both hooks registered
 * before doRequest runs. The message step blocks on a latch.
 */
package host.examples;

import android.content.Context;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.EventFilter;
import app.analytics.ProfileEvent;
import app.analytics.RequestInfo;
import app.analytics.RomInfo;
import app.thread.MessageDispatcher;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import hooks.Hooks;
import logging.JsonRecord;
import monitor.MultiAdapter;
import net.NetClient;
import tracker.TrackerInstance;

import org.json.JSONObject;

/**
 * The analytics host's part: feeds an event allow/block config and events through EventFilter,
 * exports a profile event, loads the ROM header, sends one request to a loopback server and posts
 * messages through a MessageDispatcher, printing each result.
 * Run: ./start --example AnalyticsExample
 */
public class AnalyticsExample implements Runnable {
    @Override
    public void run() {
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // The config sets is_block to 1, lists ad_click under events and maps play to
            // device_id under params; how these keys are judged is left to EventFilter, and the
            // loop prints its decision.
            JSONObject config = new JSONObject("{\"event_list\":{\"is_block\":1,\"events\":[\"ad_click\"],"
                    + "\"params\":{\"play\":[\"device_id\"]}}}");
            System.out.println("[analytics] filter config: " + config);
            EventFilter filter = EventFilter.parseEventConfig(context, "example_filter", config);
            String[][] events = {{"play", "{\"drama\":\"7\",\"device_id\":\"d1\"}"}, {"ad_click", "{\"slot\":\"s1\"}"},
                    {"share", "{\"to\":\"wechat\"}"}};
            for (String[] event : events) {
                // Params are printed after allowEvent, so the output shows the object as
                // allowEvent left it.
                JSONObject params = new JSONObject(event[1]);
                boolean allowed = filter.allowEvent(event[0], params);
                System.out.println("[analytics] event " + event[0] + (allowed ? " allowed, params " + params : " blocked"));
            }

            // The same profile later supplies the request body through toJson, with these ids set.
            ProfileEvent profile = new ProfileEvent("user_profile", "{\"level\":3,\"vip\":true}");
            profile.appId = "10001";
            profile.sessionId = "session-1";
            profile.userUniqueId = "user-42";
            System.out.println("[analytics] exported event: " + new MultiAdapter(0, profile).toEventJson());

            JSONObject header = new JSONObject();
            // doLoad writes into the header object passed in, which is printed afterwards.
            new RomInfo(true, false).doLoad(header);
            System.out.println("[analytics] rom header: " + header);

            // Port 0 lets the system pick a free port, read back when the URL is built; backlog 0
            // takes the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            // Every path gets the same fixed JSON body; the length sent in the headers must equal
            // the bytes written.
            server.createContext("/", exchange -> {
                byte[] body = "{\"magic_tag\":\"ss_app_log\",\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            // Both hooks are registered before the request, so records from this request reach
            // them; each cast assumes the record type for that hook name.
            Hooks.register("do_request_begin", (name, info) ->
                    System.out.println("[analytics] request log record: " + ((RequestInfo) info).toJson()));
            Hooks.register("do_request_end", (name, info) ->
                    System.out.println("[analytics] request end record: " + ((JsonRecord) info).toJson()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            MultiAdapter sender = new MultiAdapter(0, new NetClient(new TrackerInstance("10001"), null));
            // The answer bytes are decoded as UTF-8 for printing.
            byte[] answer = sender.doHttpRequest((byte) 1, "http://127.0.0.1:" + server.getAddress().getPort()
                    + "/service/2/app_log/", profile.toJson(), headers, (byte) 0, false);
            System.out.println("[analytics] response: " + new String(answer, StandardCharsets.UTF_8));
            server.stop(0);

            MessageDispatcher dispatcher = new MessageDispatcher("analytics-dispatch");
            // The list and latch are shared with the message callbacks; the latch starts at 3, one
            // count per queued message.
            List<String> delivered = new CopyOnWriteArrayList<>();
            CountDownLatch done = new CountDownLatch(3);
            for (String name : new String[]{"first", "second", "third"}) {
                dispatcher.enqueueMessage(Message.obtain(null, () -> {
                    delivered.add(name);
                    done.countDown();
                }), 0);
            }
            // The await result is ignored: after 5 seconds whatever has been delivered is printed,
            // possibly fewer than three names.
            done.await(5, TimeUnit.SECONDS);
            System.out.println("[analytics] dispatched messages: " + delivered);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
