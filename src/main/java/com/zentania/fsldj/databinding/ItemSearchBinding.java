/*
 * Abstract data-binding base for the R.layout.item_search row. It holds a bindable DJXDrama item
 * and leaves setItem and the view updates to a concrete subclass. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the item_search layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * getItem returns this value, and it stays null until an item is assigned.
   */
  @Bindable
  protected DJXDrama mItem;

  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flag are passed unchanged, and the default component is
    // substituted for the missing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search. The layout id is passed so the library can
    // check the view against it.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
