/*
 * Exposes the default login layout's agreement checkbox and its QQ and WeChat login buttons as
 * typed fields, so screen code can reach them without looking views up by id.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckedTextView;
import android.widget.FrameLayout;

/** Binding of layout activity_login_default. */
public abstract class ActivityLoginDefaultBinding extends ViewDataBinding {
  public final CheckedTextView loginAgreement;

  public final FrameLayout loginByQq;

  public final FrameLayout loginByWechat;

  /**
   * Receives the three views already found and cast by the subclass; the fields are final, so they
   * stay fixed for the binding's life.
   */
  protected ActivityLoginDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CheckedTextView loginAgreement,
      FrameLayout loginByQq,
      FrameLayout loginByWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAgreement = loginAgreement;
    this.loginByQq = loginByQq;
    this.loginByWechat = loginByWechat;
  }

  /** Inflates activity_login_default unattached, with the default component. */
  @NonNull
  public static ActivityLoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityLoginDefaultBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.activity_login_default, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
