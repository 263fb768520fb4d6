/*
 * Fills the params JSON with two ROM descriptors taken from vendor system properties and
 * android.os.Build fields. The "rom" value is always written: an optional vendor prefix, then an
 * optional version property, then the incremental build. The "rom_version" value is written only
 * when the vendor-specific or display-based string comes out non-empty. getName labels the loader
 * "Rom", and doLoad reports success once its puts finish.
 */
package app.analytics;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RomInfo extends BaseLoader {
    public RomInfo(boolean allowOverride, boolean allowNull) {
        super(allowOverride, allowNull);
    }

    @Override
    public final String getName() {
        return "Rom";
    }

    @Override
    public final boolean doLoad(JSONObject params) throws JSONException {
        // Which prefix is chosen follows from the first family check that matches, so a device
        // matching the first check never reaches the later ones.
        StringBuilder romBuilder = new StringBuilder(16);
        if (RomUtils.isMiui()) {
            romBuilder.append("MIUI-");
        } else if (RomUtils.isFlyme()) {
            romBuilder.append("FLYME-");
        } else {
            String vEmui = RomUtils.getSystemProperty("ro.build.version.emui");
            String emuiToCheck = vEmui;
            if (TextUtils.isEmpty(emuiToCheck))
                emuiToCheck = RomUtils.getSystemProperty("ro.build.version.emui");
            boolean isEmui = false;
            // Matching is case-insensitive, since both sides are lowercased before the substring
            // test.
            if (!TextUtils.isEmpty(emuiToCheck) && (emuiToCheck.toLowerCase().contains("emotionui") || emuiToCheck.toLowerCase().contains("magicui"))) {
                isEmui = true;
            }
            if (isEmui) {
                romBuilder.append("EMUI-");
            } else {
                // When the version property gives no match, the same prefix is still chosen if
                // BRAND or MANUFACTURER starts with the marker or RomUtils confirms the device.
                if (((!TextUtils.isEmpty(Build.BRAND)) && Build.BRAND.toLowerCase().startsWith("huawei")) || (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith("huawei")) || RomUtils.isEmuiDevice()) {
                    romBuilder.append("EMUI-");
                }
            }
            // The raw property is appended whenever it is non-empty, even if it matched no marker;
            // for example, property "X" with no prefix gives "X-" plus the incremental build.
            if (!TextUtils.isEmpty(vEmui)) {
                romBuilder.append(vEmui).append("-");
            }
        }
        // The incremental build always ends the string, so a device with no prefix and no property
        // gets just Build.VERSION.INCREMENTAL.
        romBuilder.append(Build.VERSION.INCREMENTAL);
        params.put("rom", romBuilder.toString());

        // An empty value here means the "rom_version" key is left out entirely at the end.
        String sRomVersion = "";
        if (RomUtils.isMiui()) {
            if (RomUtils.isMiui()) {
                String sMiuiVersionName = RomUtils.getSystemProperty("ro.miui.ui.version.name");
                StringBuilder miuiBuilder = strings.Builders.of("miui_").append(sMiuiVersionName).append("_");
                miuiBuilder.append(Build.VERSION.INCREMENTAL);
                sRomVersion = miuiBuilder.toString();
            }
        } else if (RomUtils.isFlyme()) {
            // Build.DISPLAY is used only when it contains the family keyword; otherwise no version
            // is recorded.
            if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
                sRomVersion = Build.DISPLAY;
            }
        } else if (RomUtils.isColorOs()) {
          if (RomUtils.isColorOs()) {
            String sOppoVersionName = RomUtils.getSystemProperty("ro.build.version.opporom");
            sRomVersion = strings.Builders.of("coloros_").append(sOppoVersionName).append("_").append(Build.DISPLAY).toString();
          }
        } else {
            String sEMUIVersionName = RomUtils.getSystemProperty("ro.build.version.emui");
            String version = "";
            // When the property matches, the version becomes the property plus "_" plus
            // Build.DISPLAY.
            if (sEMUIVersionName != null && (sEMUIVersionName.toLowerCase().contains("emotionui") || sEMUIVersionName.toLowerCase().contains("magicui"))) {
                version = text.Concat.builder(sEMUIVersionName, "_").append(Build.DISPLAY).toString();
            }
            // The vendor markers are tried in order and the first match wins; later branches run
            // only when every earlier marker is absent.
            if (TextUtils.isEmpty(version)) {
                String vivoOsBuildDisplayId = RomUtils.getSystemProperty("ro.vivo.os.build.display.id");
                if (!TextUtils.isEmpty(vivoOsBuildDisplayId) && vivoOsBuildDisplayId.toLowerCase().contains("funtouch")) {
                    sRomVersion = RomUtils.getSystemProperty("ro.vivo.os.build.display.id") + "_" + RomUtils.getSystemProperty("ro.vivo.product.version");
                } else {
                    if (!TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.toLowerCase().contains("amigo")) {
                        sRomVersion = text.Concat.builder(Build.DISPLAY, "_").append(RomUtils.getSystemProperty("ro.gn.sv.version")).toString();
                    } else {
                        // MANUFACTURER and BRAND are joined so that one case-insensitive search
                        // covers both; for example, "A" and "B" give "AB".
                        String sManufacturerBrand = Build.MANUFACTURER + Build.BRAND;
                        if (TextUtils.isEmpty(sManufacturerBrand) || (!sManufacturerBrand.toLowerCase().contains("360") && !sManufacturerBrand.toLowerCase().contains("qiku"))) {
                            if (!TextUtils.isEmpty(RomUtils.getSystemProperty("ro.letv.release.version"))) {
                                sRomVersion = strings.Builders.of("eui_").append(RomUtils.getSystemProperty("ro.letv.release.version")).append("_").append(Build.DISPLAY).toString();
                            }
                            // When no marker and no release property are found, the value falls
                            // back to Build.DISPLAY.
                            if (TextUtils.isEmpty(sRomVersion)) {
                                sRomVersion = Build.DISPLAY;
                            }
                        } else {
                            sRomVersion = RomUtils.getSystemProperty("ro.build.uiversion") + "_" + Build.DISPLAY;
                        }
                    }
                }
            } else {
                sRomVersion = version;
            }
        }
        if (!TextUtils.isEmpty(sRomVersion)) {
            params.put("rom_version", sRomVersion);
        }

        // The method returns true on every path; the only failure it can report is a JSONException
        // thrown by put.
        return true;
    }
}
