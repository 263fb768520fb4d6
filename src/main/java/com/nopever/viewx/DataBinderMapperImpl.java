package com.nopever.viewx;

/**
 * The data-binding mapper of the viewx UI library module (DialogConfig,
 * BindDialogFragment, CrashActivity). None of its layouts is part of this app, so, like the
 * adapters library's mapper, it maps no layout and knows only the "_all" variable.
 */
public class DataBinderMapperImpl
    extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
