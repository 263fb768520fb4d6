/*
 * Gives the account settings screen a typed handle on its inflated layout; the layout exposes no
 * views or variables, so the binding carries only the root view.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_account_setting. */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates activity_account_setting unattached, with the default component. */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.activity_account_setting, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
