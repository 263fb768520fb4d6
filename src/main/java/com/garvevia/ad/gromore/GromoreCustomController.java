/*
 * Supplies custom ad SDK settings; here it only refuses the SDK use of location data.
 */
package com.garvevia.ad.gromore;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class GromoreCustomController extends TTCustomController {
    @Override
    public final boolean isCanUseLocation() {
        return false;  // 禁止使用定位信息
    }
}
