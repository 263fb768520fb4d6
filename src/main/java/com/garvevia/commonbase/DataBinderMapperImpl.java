package com.garvevia.commonbase;

/**
 * The data-binding mapper of the common-base library module. None of its layouts is part of
 * this app, so, like the adapters library's mapper, it maps no layout and knows only the "_all" variable.
 */
public class DataBinderMapperImpl
    extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
