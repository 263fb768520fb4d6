/*
 * Declares the typed binding for fragment_mine, exposing nativeAdView and switchTeenager and
 * holding one page slot. A subclass provides setPage; callers obtain an instance through inflate
 * and then set the page.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.zentania.fsldj.module.main.MineFragment;

/** Binding of layout fragment_mine. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final FrameLayout nativeAdView;

  public final ImageView switchTeenager;

  /**
   * Set only through the subclass's setPage. The Impl reads it on each bind to aim its four click
   * listeners.
   */
  @Bindable
  protected MineFragment mPage;

  protected FragmentMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout nativeAdView,
      ImageView switchTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.switchTeenager = switchTeenager;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /** Inflates fragment_mine unattached, with the default component. */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must place the root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_mine, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
