package com.garvevia.base.di

/** The application component as the base module asks Hilt for it (EntryPointAccessors); AppComponentImpl is it. */
interface AppComponent
