/*
 * Empty interface; Hilt_CategoryListFragment.onAttach casts its generated component to it.
 */
package com.zentania.fsldj.module.theater;

public interface CategoryListComponent {}
