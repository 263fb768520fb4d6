package host.examples;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The device's part: an in-process binder standing in for one vendor's OAID service. It answers the
 * vendor's AIDL transactions (interface token, then a reply with no exception and the value): the id
 * it is given for the id call, "supported" for the support call.
 */
public final class VendorIdService extends Binder {
    public final String descriptor;
    public final int idCode;
    public final int supportCode;
    public final String id;
    /** What the support call answers. */
    public boolean supported = true;

    /** supportCode 0: the interface has no support call. */
    public VendorIdService(String descriptor, int idCode, int supportCode, String id) {
        this.descriptor = descriptor;
        this.idCode = idCode;
        this.supportCode = supportCode;
        this.id = id;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != idCode && code != supportCode) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        reply.writeNoException();
        if (code == idCode) {
            reply.writeString(id);
        } else {
            reply.writeInt(supported ? 1 : 0);
        }
        return true;
    }

    /** The MSA service (com.bun.lib.MsaIdInterface: isSupported 1, getOAID 3). */
    public static VendorIdService msa(String id) {
        return new VendorIdService("com.bun.lib.MsaIdInterface", 3, 1, id);
    }

    /** The Lenovo ZUI service (com.zui.deviceidservice.IDeviceidInterface: getOAID 1, isSupport 3). */
    public static VendorIdService zui(String id) {
        return new VendorIdService("com.zui.deviceidservice.IDeviceidInterface", 1, 3, id);
    }

    /** The ASUS service (com.asus.msa.SupplementaryDID.IDidAidlInterface: isSupport 1, getOAID 3). */
    public static VendorIdService asus(String id) {
        return new VendorIdService("com.asus.msa.SupplementaryDID.IDidAidlInterface", 3, 1, id);
    }

    /** The Coolpad service (com.coolpad.deviceidsupport.IDeviceIdManager: getOAID(pkg) 2). */
    public static VendorIdService coolpad(String id) {
        return new VendorIdService("com.coolpad.deviceidsupport.IDeviceIdManager", 2, 0, id);
    }

    /** The "OAID Server" service (com.android.creator.IdsSupplier: getOAID 3). */
    public static VendorIdService supplier(String id) {
        return new VendorIdService("com.android.creator.IdsSupplier", 3, 0, id);
    }

    /**
     * The HeyTap OpenID service (com.heytap.openid.IOpenID: code 1 with the package, its signature and
     * "OUID", as DeviceIdentity.getOuid sends them).
     */
    public static VendorIdService openId(String ouid) {
        return new VendorIdService("com.heytap.openid.IOpenID", 1, 0, ouid);
    }

    /** Google Play services (IAdvertisingIdService: getId 1, isLimitAdTrackingEnabled 2). */
    public static VendorIdService google(String id) {
        return new VendorIdService("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 1, 2, id);
    }
}
