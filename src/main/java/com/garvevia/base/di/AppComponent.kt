package com.garvevia.base.di

/** The application component as the base module asks Hilt for it (EntryPointAccessors); AppComponent2 is it. */
interface AppComponent
