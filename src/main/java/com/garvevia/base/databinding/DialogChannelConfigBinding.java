/*
 * Declares the channel configuration dialog's binding: two radio groups, a confirm button and a
 * ChannelConfigDialog variable whose channel name the generated subclass shows and keeps current.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.RadioGroup;
import com.garvevia.base.base.ChannelConfigDialog;

/** Binding of layout dialog_channel_config. */
public abstract class DialogChannelConfigBinding extends ViewDataBinding {
  public final RadioGroup auditingGroup;

  public final RadioGroup channelGroup;

  public final Button confirm;

  /**
   * Kept here so getPage serves both types; only the subclass's setPage writes it and requests a
   * rebind.
   */
  @Bindable
  protected ChannelConfigDialog mPage;

  /**
   * The three views arrive already found and cast by the subclass and stay fixed in final fields.
   */
  protected DialogChannelConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RadioGroup auditingGroup,
      RadioGroup channelGroup,
      Button confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditingGroup = auditingGroup;
    this.channelGroup = channelGroup;
    this.confirm = confirm;
  }

  /**
   * Abstract because the dirty bit and the rebind it triggers live in the subclass.
   */
  public abstract void setPage(@Nullable ChannelConfigDialog page);

  @Nullable
  public ChannelConfigDialog getPage() {
    return mPage;
  }

  /** Inflates dialog_channel_config unattached, with the default component. */
  @NonNull
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChannelConfigBinding>inflateInternal(inflater,
        com.garvevia.base.R.layout.dialog_channel_config, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
