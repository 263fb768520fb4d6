package com.garvevia.base.page;

/**
 * Injector marker for the base module's page fragments; the fragment component implements it.
 */
public interface PageFragmentComponent {
}
