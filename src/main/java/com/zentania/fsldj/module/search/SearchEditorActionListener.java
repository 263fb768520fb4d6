/*
 * Runs the owning SearchFragment's performSearch when the keyboard's search action fires, and
 * reports every other editor action as unhandled.
 */
package com.zentania.fsldj.module.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  public final SearchFragment fragment;

  public SearchEditorActionListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      fragment.performSearch();
      handled = true;
    }
    // False lets the TextView apply its default handling for non-search actions.
    return handled;
  }
}
