/*
 * Marker interface the home fragment's component is cast to during attach.
 */
package com.zentania.fsldj.module.home;

public interface HomeFragmentComponent {
}
