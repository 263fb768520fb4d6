/*
 * Posts the start result flag to DjxState.started and drops the message and error; postValue can
 * be called from any thread.
 */
package com.zentania.fsldj;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

import sdk.DjxState;

public final class DjxStartListener implements DJXSdk.StartListener {
	@Override
	public final void onStartComplete(boolean success, String message, DJXError error) {
		DjxState.started.postValue(success);
	}
}
