/*
 * Robolectric checks of the two InstallIdFactory kinds used here, 1 and 0.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install id: one random UUID per factory, kept; kind 0 gives the install settings. */
@RunWith(RobolectricTestRunner.class)
public class InstallIdFactoryTest {

    @Test
    public void installIdIsMadeOnceAndKept() {
        InstallIdFactory factory = new InstallIdFactory(1);
        String id = (String) factory.get();
        // Round-tripping through UUID.fromString proves the id is in canonical UUID form. A second
        // factory is expected to give a different id.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, factory.get());
        assertNotEquals(id, new InstallIdFactory(1).get());
    }

    @Test
    public void kindZeroGivesTheInstallSettings() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = (SharedPreferences) new InstallIdFactory(0).get(context);
        // Writing through the returned object and reading the named preferences shows they are the
        // same store.
        prefs.edit().putString("k", "v").commit();
        assertEquals("v", context.getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE).getString("k", null));
    }
}
