/*
 * Supplies an identifier by querying a fixed content URI, and reports support from a system
 * property flag. isSupported delegates to the shared kind-4 DeviceIdFunction, which compares
 * getSupportedFlag with "1". getIdResult always returns an IdResult, whose id stays null when the
 * query yields nothing or fails.
 */
package app.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import app.analytics.IdResult;
import app.analytics.CommonUtils;
import app.core.ErrorLogger;

public final class VivoIdProvider implements DeviceIdProvider {
    private static final Uri OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
    public static final DeviceIdFunction idFunction = new DeviceIdFunction(4);

    public static String getSupportedFlag() {
        try {
            return SystemProperties.get("persist.sys.identifierid.supported", "0");
        } catch (Throwable e) {
            return "0";
        }
    }

    @Override
    public final IdResult getIdResult(Context context) {
        String oaid = null;
        IdResult result = new IdResult(0);
        if (OAID_URI != null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(OAID_URI, null, null, null, null);
                // Only the first row's "value" column is read; a null cursor or an empty result
                // leaves oaid null.
                if (cursor != null && cursor.moveToNext()) {
                    oaid = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Throwable e) {
                ErrorLogger.log("", e);
            } finally {
                // Runs whether or not the query threw, and cursor can still be null at this point.
                CommonUtils.closeQuietly(cursor);
            }
        }
        result.id = oaid;
        return result;
    }

    @Override
    public final boolean isSupported(Context context) {
        return ((Boolean) idFunction.get()).booleanValue();
    }
}
