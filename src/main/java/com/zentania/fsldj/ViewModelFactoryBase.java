package com.zentania.fsldj;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * ViewModelComponentImpl extends this class. It declares no members of its own.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.a_2, u8.a_2 {
}
