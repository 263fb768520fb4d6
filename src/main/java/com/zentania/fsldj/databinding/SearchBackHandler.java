/*
 * Click callback that finishes the activity hosting searchFragment. It does nothing when the
 * fragment is not attached, because getActivity then returns null.
 */
package com.zentania.fsldj.databinding;

import android.app.Activity;

import com.zentania.fsldj.module.search.SearchFragment;

import callback.ClickCallback;

public final class SearchBackHandler implements ClickCallback {
  public SearchFragment searchFragment;

  @Override
  public final void onClick() {
    Activity activity = searchFragment.getActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
