/*
 * Tests the Huawei and Honor advertising-id providers under Robolectric. Huawei availability
 * follows an installed HMS package, and a fetch with no service to reach must end in the
 * callback's error path. Both callback methods write into one StringBuilder, so the test cannot
 * tell the order of calls, only what was reported. awaitOutcome polls that builder, sleeping and
 * draining the main looper between checks, until the fetch has reported.
 */
package oaid.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import callback.OaidCallback;
import deviceid.OaidHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Huawei and Honor advertising-id providers: availability and the fetch through DispatchTask. */
@RunWith(RobolectricTestRunner.class)
public class AdIdProvidersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Holds the id on success or "error: " plus the message on failure; empty means nothing has
     * been reported yet.
     */
    private final StringBuilder outcome = new StringBuilder();
    private final OaidCallback callback = new OaidCallback() {
        @Override
        public void onOAIDGetComplete(String oaid) {
            outcome.append(oaid);
        }

        @Override
        public void onOAIDGetError(Exception error) {
            outcome.append("error: ").append(error.getMessage());
        }
    };

    /**
     * Registers a bare package with the shadow package manager, which is enough for checks that
     * only look up the package name.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void awaitOutcome() throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; it stops as soon as either callback
        // method has appended anything, and if neither did, the asserts below fail on an empty
        // string.
        for (int i = 0; i < 1000 && outcome.length() == 0; i++) {
            Thread.sleep(10);
            // Runs the tasks queued on the main looper, in case the outcome is delivered there.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void huaweiIsAvailableWithAnyHmsPackage() {
        // No HMS package is installed yet, so this is false; a fresh provider is made after
        // install.
        assertFalse(new HuaweiAdIdProvider(context).isAvailable());
        install("com.huawei.hms");
        assertTrue(new HuaweiAdIdProvider(context).isAvailable());
    }

    @Test
    public void huaweiFetchWithoutReachableServiceReportsTheError() throws InterruptedException {
        // Cleared first so the last assert shows that the failed fetch itself stored the empty
        // string.
        OaidHolder.oaid = null;
        new HuaweiAdIdProvider(context).fetchOaid(callback);
        awaitOutcome();
        // The outcome is also the assertion message, so a failure shows what was actually
        // reported.
        assertTrue(outcome.toString(), outcome.toString().startsWith("error: java.io.IOException"));
        assertEquals("", OaidHolder.oaid);
    }

    @Test
    public void honorFetchWithoutReachableServiceReportsTheError() throws InterruptedException {
        // Only the callback is checked for Honor; OaidHolder is not asserted here.
        new HonorAdIdProvider(context).fetchOaid(callback);
        awaitOutcome();
        assertTrue(outcome.toString(), outcome.toString().startsWith("error: java.io.IOException"));
    }
}
