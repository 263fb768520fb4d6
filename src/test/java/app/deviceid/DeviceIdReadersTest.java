/*
 * Checks the id readers: VivoIdProvider against a registered content provider, and
 * DeviceIdFunction kinds 0, 2, 3, 4 and 5. Each check is driven by shadow state such as a system
 * property, an installed package or a registered provider. Most checks assert the result first
 * without that state, then with it.
 */
package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;

import androidx.test.core.app.ApplicationProvider;

import host.examples.VendorIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSystemProperties;

/** The Vivo content-provider reader and the device-id checks of DeviceIdFunction. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdReadersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void vivoReadsTheIdFromItsProvider() {
        ShadowContentResolver.registerProviderInternal("com.vivo.vms.IdProvider", new VendorIdProvider("vivo-id"));
        assertEquals("vivo-id", new VivoIdProvider().getIdResult(context).id);
    }

    @Test
    public void vivoWithoutProviderGivesANullId() {
        // With nothing registered under the authority, a result is still returned but its id is
        // null.
        assertNull(new VivoIdProvider().getIdResult(context).id);
    }

    @Test
    public void vivoSupportFollowsTheSystemProperty() {
        // Kind 4 follows the system property: unset gives false, and 1 gives true.
        assertFalse((Boolean) new DeviceIdFunction(4).get());
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "1");
        assertTrue((Boolean) new DeviceIdFunction(4).get());
    }

    @Test
    public void cdidIsMadeOnceAndStored() {
        SharedPreferences prefs = context.getSharedPreferences("ids", Context.MODE_PRIVATE);
        // Kind 0 makes a cdid and writes it under the cdid key. A second call returns that stored
        // value rather than a new one.
        String cdid = (String) new DeviceIdFunction(0).get(prefs);
        assertEquals(cdid, prefs.getString("cdid", null));
        assertEquals(cdid, new DeviceIdFunction(0).get(prefs));
    }

    @Test
    public void huaweiCheckNeedsHmsCore() {
        assertFalse((Boolean) new DeviceIdFunction(2).get(context));
        install("com.huawei.hwid", 1);
        assertTrue((Boolean) new DeviceIdFunction(2).get(context));
    }

    @Test
    public void meizuCheckNeedsTheOpenIdProvider() {
        assertFalse((Boolean) new DeviceIdFunction(3).get(context));
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.meizu.flyme.openidsdk";
        provider.packageName = "com.meizu.flyme.openidsdk";
        provider.name = "com.meizu.flyme.openidsdk.OpenIdProvider";
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        assertTrue((Boolean) new DeviceIdFunction(3).get(context));
    }

    @Test
    public void heytapCheckNeedsVersionOneOrLater() {
        // Version code 0 fails the check and 1 passes.
        install("com.heytap.openid", 0);
        assertFalse((Boolean) new DeviceIdFunction(5).get(context));
        install("com.heytap.openid", 1);
        assertTrue((Boolean) new DeviceIdFunction(5).get(context));
    }

    /**
     * Installs a package stub, holding only a name and version code, in the shadow package
     * manager.
     */
    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
