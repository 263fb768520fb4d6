package com.zentania.fsldj;

/**
 * Each get() call creates a new instance.
 */
public final class ProviderFactory implements v8.c {
	@Override
	public final Object get() {
		return new s8.g_2();
	}
}
