/*
 * Declares the typed binding for fragment_home, exposing drawDramaFrame and a single page slot
 * with no view model. A subclass supplies setPage, and inflate creates an instance that is not yet
 * attached to any parent.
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
import com.zentania.fsldj.module.home.HomeFragment;

/** Binding of layout fragment_home. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 2 of the mapped views and never reassigned.
   */
  public final FrameLayout drawDramaFrame;

  /**
   * Stored by the subclass's setPage and returned unchanged by getPage; it stays null until a page
   * is set.
   */
  @Bindable
  protected HomeFragment mPage;

  protected FragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout drawDramaFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawDramaFrame = drawDramaFrame;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /** Inflates fragment_home unattached, with the default component. */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_home, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
