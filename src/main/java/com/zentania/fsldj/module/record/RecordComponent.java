package com.zentania.fsldj.module.record;

/**
 * Empty type; getValue() must return an instance of it, or onAttach throws ClassCastException.
 */
public interface RecordComponent {}
