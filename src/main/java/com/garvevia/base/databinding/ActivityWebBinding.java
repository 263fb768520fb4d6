/*
 * Gives the web screen a typed handle on its inflated layout, which declares no id'd views and no
 * variables.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_web. */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and watched-field count unchanged to the library base.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates activity_web unattached, with the default component. */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached to a parent; the caller places the returned root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.activity_web, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
