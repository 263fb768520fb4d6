/*
 * Click callback that calls performSearch on searchFragment, which must be assigned before the
 * first click.
 */
package com.zentania.fsldj.databinding;

import com.zentania.fsldj.module.search.SearchFragment;

import callback.ClickCallback;

public final class SearchActionHandler implements ClickCallback {
  public SearchFragment searchFragment;

  @Override
  public final void onClick() {
    searchFragment.performSearch();
  }
}
