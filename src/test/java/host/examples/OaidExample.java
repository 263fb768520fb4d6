package host.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import android.content.SharedPreferences;

import app.core.InstallIdFactory;
import app.deviceid.DeviceIdFunction;
import callback.OaidCallback;
import deviceid.OaidHolder;
import oaid.reader.MsaIdReader;
import oaid.reader.OaidReader;
import oaid.reader.OaidServiceConnection;
import oaid.reader.ZuiIdReader;

/**
 * The caller's part of the OAID readers: for each vendor it makes the vendor's package and service
 * present on the device (a VendorIdService holding a made-up id), binds it with the project's
 * OaidServiceConnection and that vendor's reader, and prints what was read. Run:
 * ./start --example OaidExample
 */
public class OaidExample implements Runnable {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Override
    public void run() {
        Intent msa = new Intent("com.bun.msa.action.bindto.service")
                .setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService")
                .putExtra("com.bun.msa.param.pkgname", app.getPackageName());
        read("MSA", msa, VendorIdService.msa("msa-0a1b2c3d"), new MsaIdReader());
        Intent zui = new Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        read("ZUI", zui, VendorIdService.zui("zui-4e5f6071"), new ZuiIdReader());
        // No service on the device: the bind is refused.
        Intent asus = new Intent("com.asus.msa.action.ACCESS_DID")
                .setClassName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
        read("ASUS (absent)", asus, null, new oaid.reader.AsusIdReader());

        InstallIdFactory installIds = new InstallIdFactory(1);
        System.out.println("[ids] install id " + installIds.get() + ", asked again " + installIds.get());
        SharedPreferences settings = (SharedPreferences) new InstallIdFactory(0).get(app);
        System.out.println("[ids] cdid " + new DeviceIdFunction(0).get(settings) + ", kept in settings as "
                + settings.getString("cdid", null));
    }

    private void read(String vendor, Intent intent, IBinder service, OaidReader reader) {
        ComponentName component = intent.getComponent();
        if (service != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = component.getPackageName();
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service);
        } else {
            shadowOf(app).declareComponentUnbindable(component);
        }
        StringBuilder outcome = new StringBuilder();
        OaidHolder.oaid = null;
        OaidServiceConnection.bindOaidService(app, intent, new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                outcome.append("complete: ").append(oaid);
            }

            @Override
            public void onOAIDGetError(Exception error) {
                outcome.append("error: ").append(error);
            }
        }, reader);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[oaid] " + vendor + ": held \"" + OaidHolder.oaid + "\", callback " + outcome);
    }
}
