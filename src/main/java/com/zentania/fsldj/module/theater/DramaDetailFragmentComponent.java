package com.zentania.fsldj.module.theater;

/**
 * Injector marker for DramaDetailFragment; onAttach casts the fragment's component to this type.
 */
public interface DramaDetailFragmentComponent {
}
