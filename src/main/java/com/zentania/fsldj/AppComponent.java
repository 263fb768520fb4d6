package com.zentania.fsldj;

/**
 * Hilt_App casts the component manager's result to this type before it casts it to AppComponentImpl.
 */
public interface AppComponent {
}
