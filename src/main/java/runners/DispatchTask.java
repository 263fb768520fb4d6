/*
 * Runnable switched on kind. Kind 14 forwards a command string to its CloudConfigManager. Kinds 1
 * and 2 do a blocking vendor advertising-id lookup and report through the provider's main handler,
 * so the OaidCallback runs on that handler's thread. Other kinds only cast arg and return.
 */
package runners;

import com.github.gzuliyujiang.oaid.OAIDException;

import callback.OaidCallback;
import oaid.reader.CrashTask;
import oaid.reader.HonorAdIdProvider;
import oaid.reader.HuaweiAdIdProvider;
import oaid.reader.PeriodicTask;

/**
 * kind 1 reads the Honor advertising id and kind 2 the Huawei one, on the calling (background)
 * thread, then post the outcome to the provider's main-thread handler: a CrashTask with the id, or
 * a PeriodicTask with the error. kind 14 hands one cloud command (arg) to the CloudConfigManager
 * (owner).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // This check comes before the cast below because for kind 14 arg is a String, not an
        // OaidCallback.
        if (kind == 14) {
            ((cloudconfig.CloudConfigManager) owner).handleCommand((String) arg);
            return;
        }
        OaidCallback callback = (OaidCallback) arg;
        switch (kind) {
            case 1: {
                HonorAdIdProvider provider = (HonorAdIdProvider) owner;
                // Only Exceptions are caught. An Error from the vendor client leaves run, and
                // nothing is posted.
                try {
                    com.hihonor.ads.identifier.AdvertisingIdClient.Info info =
                            com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
                    // A null info is thrown here so the catch below reports it like any other
                    // failure, wrapped in a second OAIDException.
                    if (info == null) {
                        throw new OAIDException("Advertising identifier info is null");
                    }
                    // Honor's Info exposes the id as a field. The trailing 1 here, and the 0 in
                    // the Huawei branch, are passed unchanged to CrashTask and PeriodicTask.
                    provider.mainHandler.post(new CrashTask(callback, info.id, 1));
                } catch (Exception e) {
                    provider.mainHandler.post(new PeriodicTask(callback, new OAIDException(e), 1));
                }
                break;
            }
            case 2: {
                HuaweiAdIdProvider provider = (HuaweiAdIdProvider) owner;
                try {
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.Info info =
                            com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
                    if (info == null) {
                        throw new OAIDException("Advertising identifier info is null");
                    }
                    // Huawei's Info gives the id through getId().
                    provider.mainHandler.post(new CrashTask(callback, info.getId(), 0));
                } catch (Exception e) {
                    provider.mainHandler.post(new PeriodicTask(callback, new OAIDException(e), 0));
                }
                break;
            }
            default:
                break;
        }
    }
}
