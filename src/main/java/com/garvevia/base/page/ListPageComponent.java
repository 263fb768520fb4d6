package com.garvevia.base.page;

/**
 * Injector marker for the base module's list pages; the fragment component implements it.
 */
public interface ListPageComponent {
}
