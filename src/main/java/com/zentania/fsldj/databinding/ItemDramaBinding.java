/*
 * Declares the drama row's single bindable variable, item, a DJXDrama; the subclass implements
 * setItem, and getItem returns the last value set, null before any call.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;

/** Binding of layout item_drama. */
public abstract class ItemDramaBinding extends ViewDataBinding {
  @Bindable
  protected DJXDrama mItem;

  protected ItemDramaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }
}
