/*
 * Returns a new RetainedLifecycleImpl per get(); ActivityRetainedComponentImpl memoizes it through
 * DoubleCheck.
 */
package com.zentania.fsldj;

public final class RetainedLifecycleProvider implements dagger.internal.Provider {
	@Override
	public final Object get() {
		return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
	}
}
