package com.garvevia.base.page;

/**
 * Injector marker for the base module's web pages; the fragment component implements it.
 */
public interface WebPageComponent {
}
