/*
 * Abstract binding for dialog_pwd with five views by id (a tip text, two password fields, cancel
 * and confirm buttons) and one nullable Boolean variable, viewModel. The getter reads the stored
 * field directly. Setting it is left to the subclass, which also marks the title for rebinding.
 * inflate builds the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/** Binding of layout dialog_pwd; viewModel is the teenager mode (true = on). */
public abstract class DialogPwdBinding extends ViewDataBinding {
  public final TextView tvTip;

  public final EditText etInputPwd;

  public final EditText etConfirmPwd;

  public final Button btnCancel;

  public final Button btnConfirm;

  @Bindable
  protected Boolean mViewModel;

  protected DialogPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvTip,
      EditText etInputPwd,
      EditText etConfirmPwd,
      Button btnCancel,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.etInputPwd = etInputPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Implementations store the value and schedule a rebind, so the title only updates after the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable Boolean viewModel);

  @Nullable
  public Boolean getViewModel() {
    return mViewModel;
  }

  /** Inflates dialog_pwd unattached, with the default component. */
  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPwdBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.dialog_pwd, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
