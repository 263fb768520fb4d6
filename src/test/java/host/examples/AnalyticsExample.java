package host.examples;

import android.os.Message;

import app.analytics.ProfileEvent;
import app.analytics.RomInfo;
import app.thread.MessageDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The analytics host's part: exports a profile event, loads the ROM header and posts messages
 * through a MessageDispatcher, printing each result.
 * Run: ./start --example AnalyticsExample
 */
public class AnalyticsExample implements Runnable {
    @Override
    public void run() {
        try {
            ProfileEvent profile = new ProfileEvent("user_profile", "{\"level\":3,\"vip\":true}");
            profile.appId = "10001";
            profile.sessionId = "session-1";
            profile.userUniqueId = "user-42";
            System.out.println("[analytics] profile event: " + profile.toJson());

            JSONObject header = new JSONObject();
            new RomInfo(true, false).doLoad(header);
            System.out.println("[analytics] rom header: " + header);

            MessageDispatcher dispatcher = new MessageDispatcher("analytics-dispatch");
            List<String> delivered = new CopyOnWriteArrayList<>();
            CountDownLatch done = new CountDownLatch(3);
            for (String name : new String[]{"first", "second", "third"}) {
                dispatcher.enqueueMessage(Message.obtain(null, () -> {
                    delivered.add(name);
                    done.countDown();
                }), 0);
            }
            done.await(5, TimeUnit.SECONDS);
            System.out.println("[analytics] dispatched messages: " + delivered);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
