package host.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import android.content.SharedPreferences;

import app.core.DeviceIdentity;
import app.core.InstallIdFactory;
import app.deviceid.DeviceIdFunction;
import callback.OaidCallback;
import deviceid.OaidHolder;
import files.LockManager;
import oaid.reader.MsaIdReader;
import oaid.reader.OaidReader;
import oaid.reader.OaidServiceConnection;
import oaid.reader.ZuiIdReader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * The caller's part of the OAID readers: for each vendor it makes the vendor's package and service
 * present on the device (a VendorIdService holding a made-up id), binds it with the project's
 * OaidServiceConnection and that vendor's reader, and prints what was read. DeviceIdentity reads the
 * OUID of the HeyTap OpenID service, bound through its own connection, and locks and releases a data
 * file. Run: ./start --example OaidExample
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
        readOuid();
        lockDataFile();

        InstallIdFactory installIds = new InstallIdFactory(1);
        System.out.println("[ids] install id " + installIds.get() + ", asked again " + installIds.get());
        SharedPreferences settings = (SharedPreferences) new InstallIdFactory(0).get(app);
        System.out.println("[ids] cdid " + new DeviceIdFunction(0).get(settings) + ", kept in settings as "
                + settings.getString("cdid", null));
    }

    /** The OpenID service holds an OUID; DeviceIdentity asks it over IOpenID once its connection is bound. */
    private void readOuid() {
        Intent openId = new Intent().setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        VendorIdService service = VendorIdService.openId("ouid-9c8d7e6f");
        install(openId, service);
        DeviceIdentity identity = new DeviceIdentity();
        app.bindService(openId, (ServiceConnection) identity.host, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            System.out.println("[ouid] OpenID service holds \"" + service.id + "\", read \"" + identity.getOuid(app)
                    + "\" for package " + identity.packageName);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /** DeviceIdentity locks a data file; while it holds the lock another channel can't take it. */
    private void lockDataFile() {
        File file = new File(app.getFilesDir(), "device_data");
        DeviceIdentity dataLock = new DeviceIdentity(new LockManager(), file);
        try {
            dataLock.lockDataFile();
            System.out.println("[lock] " + file.getName() + " locked: " + ((FileLock) dataLock.signature).isValid()
                    + ", another channel " + tryLock(file));
            dataLock.release();
            System.out.println("[lock] " + file.getName() + " released: lock valid " + ((FileLock) dataLock.signature).isValid()
                    + ", another channel " + tryLock(file));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String tryLock(File file) throws IOException {
        try (RandomAccessFile other = new RandomAccessFile(file, "rw"); FileLock lock = other.getChannel().tryLock()) {
            return lock != null ? "gets it" : "is refused";
        } catch (OverlappingFileLockException e) {
            return "is refused";
        }
    }

    private void install(Intent intent, IBinder service) {
        ComponentName component = intent.getComponent();
        PackageInfo info = new PackageInfo();
        info.packageName = component.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service);
    }

    private void read(String vendor, Intent intent, IBinder service, OaidReader reader) {
        if (service != null) {
            install(intent, service);
        } else {
            shadowOf(app).declareComponentUnbindable(intent.getComponent());
            // As on a device, unbinding a connection that never connected calls none of its callbacks.
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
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
