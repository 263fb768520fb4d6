/*
 * Declares the views and bindable variables of the theater layout: tabCategory, a TabLayout, and
 * vp, a ViewPager2, plus the page and view model a subclass binds. The constructor stores the two
 * views it is handed. The setters are abstract, and the getters return whatever the last setter
 * stored, null before any call. inflate builds the binding through the default component without
 * attaching the root to a parent.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentania.fsldj.module.theater.CategoryViewModel;
import com.zentania.fsldj.module.theater.TheaterFragment;

/** Binding of layout fragment_theater. */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  public final TabLayout tabCategory;

  public final ViewPager2 vp;

  @Bindable
  protected TheaterFragment mPage;

  @Bindable
  protected CategoryViewModel mViewModel;

  protected FragmentTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TabLayout tabCategory,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCategory = tabCategory;
    this.vp = vp;
  }

  public abstract void setPage(@Nullable TheaterFragment page);

  @Nullable
  public TheaterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_theater unattached, with the default component. */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to its hierarchy itself.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_theater, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
