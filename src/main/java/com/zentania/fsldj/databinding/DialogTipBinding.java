/*
 * Abstract binding for dialog_tip with four views by id (title, tip text, cancel and confirm
 * buttons) and no variables. Callers fill the texts and click handlers through these fields
 * themselves. The generated subclass sets each field once in its constructor. inflate creates it
 * through ViewDataBinding.inflateInternal with no parent and the default binding component.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;

/** Binding of layout dialog_tip. */
public abstract class DialogTipBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvTip;

  public final Button btnCancel;

  public final Button btnConfirm;

  protected DialogTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvTitle,
      TextView tvTip,
      Button btnCancel,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /** Inflates dialog_tip unattached, with the default component. */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.dialog_tip, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
