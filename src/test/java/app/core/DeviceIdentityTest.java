/*
 * Tests DeviceIdentity in two roles. It reads an id through a bound service, where the shadow
 * application routes the bind intent to a VendorIdService stub. It also holds a lock on a data
 * file until release.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import files.LockManager;
import host.examples.VendorIdService;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DeviceIdentity's OUID read over the OpenID binder protocol and its data-file lock. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Registers the stub for the intent's component and binds with identity.host as the
     * connection. It then idles the main looper so the connection callback runs before getOuid.
     */
    private String readOuid(VendorIdService service) throws RemoteException {
        Intent intent = new Intent().setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service);
        DeviceIdentity identity = new DeviceIdentity();
        app.bindService(intent, (ServiceConnection) identity.host, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return identity.getOuid(app);
    }

    @Test
    public void ouidIsReadFromTheBoundOpenIdService() throws Exception {
        assertEquals("ouid-1", readOuid(VendorIdService.openId("ouid-1")));
    }

    @Test
    public void noOuidInTheAnswerGivesEmpty() throws Exception {
        // A stub holding a null id makes getOuid return an empty string rather than null.
        assertEquals("", readOuid(VendorIdService.openId(null)));
    }

    @Test
    public void dataFileStaysLockedUntilReleased() throws Exception {
        File file = new File(app.getFilesDir(), "device_data");
        DeviceIdentity dataLock = new DeviceIdentity(new LockManager(), file);
        dataLock.lockDataFile();
        try (FileChannel other = new RandomAccessFile(file, "rw").getChannel()) {
            // While the lock is held, tryLock on a second channel in the same JVM throws
            // OverlappingFileLockException. After release it succeeds and returns a lock.
            assertThrows(OverlappingFileLockException.class, other::tryLock);
            dataLock.release();
            assertNotNull(other.tryLock());
        }
    }
}
