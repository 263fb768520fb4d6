package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.fsldj.R;
import com.zentania.fsldj.data.bean.DramaWrap;

/**
 * Base for the history row binding. The subclass supplies setItem and the view wiring.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor. This is the only view exposed by name.
   */
  @NonNull
  public final ImageView ivFavor;

  @Bindable
  protected DramaWrap mItem;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavor = ivFavor;
  }

  public abstract void setItem(@Nullable DramaWrap item);

  @Nullable
  public DramaWrap getItem() {
    return mItem;
  }

  /**
   * Inflates item_history with the default component. Whether it attaches follows the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is never attached.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
