/*
 * Abstract binding for fragment_category_list with a RecyclerView and an empty-state TextView by
 * id. It also holds two nullable variables: page, a CategoryListFragment, and viewModel, a
 * TheaterViewModel. The getters return the stored fields; the subclass stores new values, marks
 * them dirty and asks for a rebind. inflate creates that subclass through
 * ViewDataBinding.inflateInternal without a parent.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.theater.CategoryListFragment;
import com.zentania.fsldj.module.theater.TheaterViewModel;

/** Binding of layout fragment_category_list. */
public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  public final RecyclerView rvDrama;

  public final TextView tvEmpty;

  @Bindable
  protected CategoryListFragment mPage;

  @Bindable
  protected TheaterViewModel mViewModel;

  protected FragmentCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvDrama,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrama = rvDrama;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass stores the value in mPage and schedules a rebind; getPage then returns it.
   */
  public abstract void setPage(@Nullable CategoryListFragment page);

  @Nullable
  public CategoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

  @Nullable
  public TheaterViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_category_list unattached, with the default component. */
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_category_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
