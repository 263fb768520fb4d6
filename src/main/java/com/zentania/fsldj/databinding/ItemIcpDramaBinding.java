/*
 * Abstract data-binding base for the R.layout.item_icp_drama row. It declares a bindable DJXDrama
 * item, and a concrete subclass implements setItem and the view updates. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.zentania.fsldj.R;

public abstract class ItemIcpDramaBinding extends ViewDataBinding {
  @Bindable
  protected DJXDrama mItem;

  public ItemIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIcpDramaBinding>inflateInternal(inflater, R.layout.item_icp_drama, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates detached (root null, attachToRoot false), so the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ItemIcpDramaBinding>inflateInternal(inflater, R.layout.item_icp_drama, null, false, component);
  }

  public static ItemIcpDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIcpDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_icp_drama. The layout id is passed so the
    // library can check the view against it.
    return (ItemIcpDramaBinding)bind(component, view, R.layout.item_icp_drama);
  }
}
