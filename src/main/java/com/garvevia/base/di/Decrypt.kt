package com.garvevia.base.di

/** Marks an ApiClient call whose answer's data is encrypted and signed (AdapterFactory kind 0). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Decrypt
