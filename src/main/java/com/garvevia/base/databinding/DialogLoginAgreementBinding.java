/*
 * Abstract data-binding class for dialog_login_agreement; it declares no views or variables. It
 * has only the constructor the generated subclass calls and a static inflate entry point.
 * ViewDataBinding.inflateInternal inflates the layout and hands the view to the data-binding
 * mapper, which builds the concrete subclass.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_login_agreement. */
public abstract class DialogLoginAgreementBinding extends ViewDataBinding {
  protected DialogLoginAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates dialog_login_agreement unattached, with the default component. */
  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent; the
    // caller attaches it.
    return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.dialog_login_agreement, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
