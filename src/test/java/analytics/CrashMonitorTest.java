/*
 * Exercises three task paths under Robolectric. A PeriodicTask fetches cloud commands over HTTP
 * and hands each one to the CloudConfigManager listeners. A CrashTask writes a custom crash
 * report, and a later refresh reloads a value it stored. A second PeriodicTask trims the
 * process-track directory. The tests change static settings (CloudControlHost.defaultHost,
 * CloudConfigSettings.params and httpClient) and shared directories, so anything set here is still
 * visible to code run later in the same JVM.
 */
package analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import cloudconfig.CloudConfigManager;
import cloudconfig.CloudConfigSettings;
import cloudconfig.HttpClient;
import cloudconfig.HttpResponse;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import appinfo.CloudControlHost;
import oaid.reader.CrashTask;
import oaid.reader.PeriodicTask;
import reporting.ReportTask;
import tracker.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void cloudCommandsAreFetchedFromTheSetHostAndDispatchedInOrder() throws Exception {
        // Port 0 asks for a free loopback port and backlog 0 keeps the system default. The chosen
        // port is read back after start to build the host string.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> paths = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().toString());
            // Each element of cloud_commands is itself a JSON string, so its inner quotes are
            // escaped twice. The listener below still reads a command field from each one.
            byte[] body = ("{\"configs\":{\"cloud_commands\":[\"{\\\"command\\\":\\\"first\\\"}\","
                    + "\"{\\\"command\\\":\\\"second\\\"}\"]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The host is given without a scheme. The client override below turns the https URL
            // built from it into plain http.
            CloudControlHost.defaultHost = "127.0.0.1:" + server.getAddress().getPort();
            CloudConfigSettings.params.put("aid", "10001");
            // The host's client: plain HTTP to the loopback server instead of TLS.
            CloudConfigSettings.httpClient = new HttpClient() {
                @Override
                public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) throws Exception {
                    return super.doPost(url.replace("https://", "http://"), body, headers);
                }
            };
            List<String> commands = new CopyOnWriteArrayList<>();
            // There is one count per expected command. await returns true only once both listener
            // calls have run, and gives up after five seconds.
            CountDownLatch done = new CountDownLatch(2);
            CloudConfigManager.getInstance().listeners.add(command -> {
                commands.add(command.optString("command"));
                done.countDown();
            });
            // With argument 10 the task performs the fetch. The assertions require both commands
            // in array order and exactly one request, carrying the aid parameter as its query.
            new PeriodicTask(10).run();
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals(List.of("first", "second"), commands);
            assertEquals(List.of("/monitor/collect/c/cloudcontrol/get?aid=10001"), paths);
        } finally {
            // stop(0) closes the server without waiting for open exchanges, and runs even when an
            // assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void customCrashIsStoredAndConfigIsPersistedThenReloaded() throws Exception {
        com.apm.insight.g_2.a = context;
        new CrashTask("boom", 2).run();
        File[] reports = null;
        // The report is written off this thread, so the directory is polled every 100 ms for up to
        // 50 tries, about five seconds. Polling stops at the first file found.
        for (int i = 0; i < 50 && (reports == null || reports.length == 0); i++) {
            Thread.sleep(100);
            reports = ReportTask.reportDir().listFiles();
        }
        assertEquals(1, reports.length);
        String report = CommonUtils.readText(reports[0].getAbsolutePath());
        assertTrue(report.contains("\"data\":\"boom\"") && report.contains("CUSTOM_JAVA"));

        new CrashTask("sample=0.5", 7).run();
        // The value is blanked first so that the assertion passes only if HandlerTask.refresh
        // restores what the second CrashTask stored.
        com.apm.insight.g_2.e().value = null;
        timer.HandlerTask.refresh();
        assertEquals("sample=0.5", com.apm.insight.g_2.e().value);
    }

    @Test
    public void processTrackKeepsTheNewest25Files() throws Exception {
        com.apm.insight.g_2.a = context;
        File dir = new File(context.getFilesDir(), "apminsight/ProcessTrack/");
        // Thirty files are written, track10 through track39, into one directory.
        for (int i = 10; i < 40; i++) {
            CommonUtils.writeText(new File(dir, "track" + i), "x", false);
        }
        new PeriodicTask(9).run();
        String[] left = dir.list();
        java.util.Arrays.sort(left);
        assertEquals(25, left.length);
        // After sorting by name, 25 of the 30 files remain and the first two are track15 and
        // track16. So the five removed are track10 to track14, the first ones written.
        assertArrayEquals(new String[]{"track15", "track16"}, java.util.Arrays.copyOf(left, 2));
    }
}
