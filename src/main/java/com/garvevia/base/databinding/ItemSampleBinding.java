/*
 * Abstract binding for item_sample with no views or variables; it only passes the binding
 * component, root and observed-field count up to ViewDataBinding.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_sample. */
public abstract class ItemSampleBinding extends ViewDataBinding {
  protected ItemSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
