/*
 * Declares the typed binding for fragment_favor, exposing llEmpty and rvFavor along with a page
 * slot and a view model slot. The subclass supplies the setters; callers create an instance
 * through inflate and then set both values.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.record.FavorFragment;
import com.zentania.fsldj.module.record.FavorViewModel;

/** Binding of layout fragment_favor. */
public abstract class FragmentFavorBinding extends ViewDataBinding {
  public final LinearLayout llEmpty;

  public final RecyclerView rvFavor;

  /**
   * Written only by the subclass's setPage. The Impl reads it on each bind to wire llEmpty's click
   * listener.
   */
  @Bindable
  protected FavorFragment mPage;

  @Bindable
  protected FavorViewModel mViewModel;

  protected FragmentFavorBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView rvFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvFavor = rvFavor;
  }

  public abstract void setPage(@Nullable FavorFragment page);

  @Nullable
  public FavorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FavorViewModel viewModel);

  @Nullable
  public FavorViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_favor unattached, with the default component. */
  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach set to false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<FragmentFavorBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_favor, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
