package com.zentania.fsldj.module.theater;

/**
 * Injector marker for TheaterFragment; onAttach casts the fragment's component to this type.
 */
public interface TheaterFragmentComponent {
}
