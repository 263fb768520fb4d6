/*
 * Checks that AdvertisingIdTask, with no advertising-id service present, falls back to the
 * google_aid value in applog_stats and keeps it in its static cache.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Google advertising id through Play services. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTaskTest {

    @Test
    public void withoutPlayServicesTheStoredIdIsUsedAndCached() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
        prefs.edit().putString("google_aid", "stored-gaid").commit();
        // The static cache is cleared so the result must come from the preferences, not from an
        // earlier test.
        AdvertisingIdTask.cachedGoogleId = null;
        assertEquals("stored-gaid", new AdvertisingIdTask(context, new ConfigManager(null, prefs)).call());
        assertEquals("stored-gaid", AdvertisingIdTask.cachedGoogleId);
    }
}
