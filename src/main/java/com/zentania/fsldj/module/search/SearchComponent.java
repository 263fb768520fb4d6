package com.zentania.fsldj.module.search;

/**
 * Empty type; getValue() must return an instance of it, or onAttach throws ClassCastException.
 */
public interface SearchComponent {}
