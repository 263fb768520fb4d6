/*
 * Declares the privacy list screen's binding around one variable, the PrivacyListPage; the
 * generated subclass turns that page into click handlers on the layout's text views.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.page.PrivacyListPage;

/** Binding of layout activity_privacy_list. */
public abstract class ActivityPrivacyListBinding extends ViewDataBinding {
  /**
   * Held here so getPage works for both this type and the subclass that sets it.
   */
  @Bindable
  protected PrivacyListPage mPage;

  protected ActivityPrivacyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because only the subclass knows which dirty bit to set and which rebind to request.
   */
  public abstract void setPage(@Nullable PrivacyListPage page);

  @Nullable
  public PrivacyListPage getPage() {
    return mPage;
  }

  /** Inflates activity_privacy_list unattached, with the default component. */
  @NonNull
  public static ActivityPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPrivacyListBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.activity_privacy_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
