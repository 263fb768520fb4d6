/*
 * Checks, under Robolectric, that OaidProvider reports itself supported and returns
 * IdProviderImpl's static oaid value as the id of its result.
 */
package oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.android.id.impl.IdProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform OAID provider found by reflection. */
@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void readsTheIdFromThePlatformProvider() {
        // Set before the provider is built or queried, so both isSupported and getIdResult see
        // this value.
        IdProviderImpl.oaid = "platform-oaid";
        OaidProvider provider = new OaidProvider();
        assertTrue(provider.isSupported(context));
        assertEquals("platform-oaid", provider.getIdResult(context).id);
    }
}
