/*
 * Denies the SDK both Android ID and OAID: each check always returns false.
 */
package com.zentania.fsldj;

import com.bytedance.sdk.djx.IDJXPrivacyController;

public final class PrivacyController extends IDJXPrivacyController {
	@Override
	public final boolean isCanUseAndroidId() {
		return false;
	}

	@Override
	public final boolean isCanUseOAID() {
		return false;
	}
}
