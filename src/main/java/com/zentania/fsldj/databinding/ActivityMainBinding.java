/*
 * Abstract binding for activity_main exposing two views by id: the FrameLayout attachLayout and
 * the RadioGroup radioGroup. The generated subclass's constructor fills both once, and they are
 * never reassigned. inflate goes through ViewDataBinding.inflateInternal, which builds that
 * subclass for the layout.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;

/** Binding of layout activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it refers to the same view for the binding's lifetime.
   */
  public final FrameLayout attachLayout;

  public final RadioGroup radioGroup;

  protected ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout attachLayout,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.radioGroup = radioGroup;
  }

  /** Inflates activity_main unattached, with the default component. */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.activity_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
