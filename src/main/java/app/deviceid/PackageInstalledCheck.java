package app.deviceid;

import android.content.Context;
import android.content.pm.PackageManager;

import app.analytics.EventFilter;
import app.analytics.ParamFunction;

public final class PackageInstalledCheck extends ParamFunction {
    public final EventFilter target;

    public PackageInstalledCheck(EventFilter target) {
        super(3);
        this.target = target;
    }

    @Override
    public final Object call(Object[] params) {
        boolean result = false;
        Context context = (Context) params[0];
        // filters must hold the package name as a String; any other type throws ClassCastException
        // here.
        String packageName = (String) this.target.filters;
        PackageManager pm = context.getPackageManager();
        try {
            // A missing package throws, and the catch below turns it into
            // false.
            result = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null;
        } catch (Throwable t) {
            // Package not installed or lookup failed.
        }
        return Boolean.valueOf(result);
    }
}
