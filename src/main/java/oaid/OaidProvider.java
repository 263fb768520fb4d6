/*
 * Supplies the device OAID by calling a platform provider class that is found by reflection. The
 * static initializer resolves the class, an instance and its getOAID(Context) method once, and
 * leaves any piece it cannot resolve as null. isSupported reports whether all three resolved, and
 * getOaid invokes the method, returning a result whose id is null when lookup or the call fails.
 */
package oaid;

import android.content.Context;

import app.analytics.IdResult;

import java.lang.reflect.Method;

import logging.Logger;
import supplier.OaidSupplier;

public final class OaidProvider implements OaidSupplier {
    public static final Class idProviderClass;
    public static final Object providerInstance;
    public static final Method getOAID;

    // Looks up the platform OAID provider by reflection; whatever cannot be resolved stays null.
    static {
        Class cls = null;
        Object instance = null;
        Method method = null;
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = cls.newInstance();
            method = cls.getMethod("getOAID", Context.class);
        } catch (Throwable throwable) {
            Logger.getInstance().log(1, "Api#static reflect exception! ", throwable);
        }

        // Assigned after the try so each final field is set exactly once, even when a lookup step
        // throws partway.
        idProviderClass = cls;
        providerInstance = instance;
        getOAID = method;
    }


    @Override
    public final IdResult getOaid(Context context) {
        try {
            IdResult r = new IdResult(0);
            Method method = OaidProvider.getOAID;
            Object instance = OaidProvider.providerInstance;
            String str = null;
            // When lookup failed, the call is skipped and the id stays null.
            if (instance != null && method != null) {
                try {
                    Object invoke = method.invoke(instance, context);
                    if (invoke != null) {
                        // A failed invocation or a failed cast is swallowed below, which leaves
                        // the id null.
                        str = (String) invoke;
                    }

                } catch (Throwable ignore) {
                }
            }
            r.id = str;
            return r;
        } catch (Throwable throwable) {
            Logger.getInstance().log(1, "invokeMethod get oaid failed", throwable);
            return null;
        }
    }

    @Override
    public final boolean isSupported(Context context) {
        Class cls = OaidProvider.idProviderClass;
        Object obj = OaidProvider.providerInstance;
        Method method = OaidProvider.getOAID;
        return cls != null && obj != null && method != null;
    }

}
