/*
 * Drives six vendor OAID readers through OaidServiceConnection.bindOaidService against
 * VendorIdService binders registered with Robolectric's shadow application. Each test then checks
 * what ended in OaidHolder.oaid and what the callback received. Beyond the successful reads, it
 * covers a service that reports no support, an empty id, a refused bind, and whether the
 * connection is unbound afterwards. The bind helper registers the binder for one fixed intent,
 * binds, and drains the main looper so the connection callbacks have run before the asserts.
 */
package oaid.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import callback.OaidCallback;
import common.ContextHolder;
import deviceid.OaidHolder;
import host.examples.VendorIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each vendor reader, bound through OaidServiceConnection to a service that speaks its binder protocol. */
@RunWith(RobolectricTestRunner.class)
public class OaidServiceConnectionTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * An explicit component, so the shadow can match this exact intent to the binder registered
     * for it.
     */
    private final Intent intent = new Intent().setClassName("vendor.pkg", "vendor.pkg.IdService");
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

    private String bind(VendorIdService service, OaidReader reader) {
        if (service != null) {
            // Maps bindService for this intent to the given component and binder; with null
            // nothing is registered, which the refused-bind test relies on.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service);
        }
        OaidServiceConnection.bindOaidService(app, intent, callback, reader);
        // Robolectric delivers onServiceConnected through the main looper, so it must be idled
        // before the reader has run and OaidHolder is set.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the shared static holder rather than the callback's value, so each test checks
        // what the connection stored.
        return OaidHolder.oaid;
    }

    @Test
    public void msaReaderReadsTheOaid() {
        assertEquals("msa-id", bind(VendorIdService.msa("msa-id"), new MsaIdReader()));
        // On success the callback got the same id, with no error text appended.
        assertEquals("msa-id", outcome.toString());
    }

    @Test
    public void zuiReaderReadsTheOaid() {
        assertEquals("zui-id", bind(VendorIdService.zui("zui-id"), new ZuiIdReader()));
    }

    @Test
    public void asusReaderReadsTheOaid() {
        assertEquals("asus-id", bind(VendorIdService.asus("asus-id"), new AsusIdReader()));
    }

    @Test
    public void coolpadReaderReadsTheOaid() {
        assertEquals("cp-id", bind(VendorIdService.coolpad("cp-id"), new CoolpadIdReader(new ContextHolder(app))));
    }

    @Test
    public void supplierReaderReadsTheOaid() {
        assertEquals("sup-id", bind(VendorIdService.supplier("sup-id"), new SupplierIdReader()));
    }

    @Test
    public void googleReaderReadsTheAdvertisingId() {
        assertEquals("gaid", bind(VendorIdService.google("gaid"), new GoogleIdReader()));
    }

    @Test
    public void unsupportedServiceEndsInEmptyOaidAndError() {
        VendorIdService service = VendorIdService.msa("msa-id");
        // The support transaction now writes 0 instead of 1, and the read must end in the error
        // checked below.
        service.supported = false;
        assertEquals("", bind(service, new MsaIdReader()));
        assertEquals("error: MsaIdInterface#isSupported return false", outcome.toString());
    }

    @Test
    public void emptyIdIsAFailure() {
        // The service answers the id call with an empty string, which the connection treats as a
        // failed read: an empty holder and the generic error.
        assertEquals("", bind(VendorIdService.zui(""), new ZuiIdReader()));
        assertEquals("error: OAID/AAID acquire failed", outcome.toString());
    }

    @Test
    public void refusedBindEndsInEmptyOaidAndError() {
        // bindService now fails for this component, so no connection is made and the error comes
        // from the bind itself.
        shadowOf(app).declareComponentUnbindable(intent.getComponent());
        // Keeps unbindService from calling onServiceDisconnected, so no disconnect callback can
        // add to the single outcome checked below.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        assertEquals("", bind(null, new AsusIdReader()));
        assertEquals("error: Service binding failed", outcome.toString());
    }

    @Test
    public void serviceIsUnboundAfterTheRead() {
        bind(VendorIdService.supplier("sup-id"), new SupplierIdReader());
        // Exactly one connection was passed to unbindService after a successful read: the
        // connection unbinds once, not zero or two times.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
