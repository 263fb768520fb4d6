/*
 * Gives the feedback screen a typed handle on its inflated layout, which declares no views with
 * ids and no variables.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates activity_feedback unattached, with the default component. */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to its
    // window.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.activity_feedback, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
