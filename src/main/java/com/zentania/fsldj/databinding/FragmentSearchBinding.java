/*
 * Declares the view fields and bindable variables of the search layout: the EditText etSearch, the
 * llHot block with its title and list, and the llResult block with its empty notice and list. The
 * constructor only stores the views a subclass hands it. The variable setters are abstract, so the
 * subclass decides how a new page or view model marks views for rebinding. getPage and
 * getViewModel return whatever the last setter stored, and null before any call.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.search.SearchFragment;
import com.zentania.fsldj.module.search.SearchViewModel;

/** Binding of layout fragment_search. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final LinearLayout llHot;

  public final TextView tvHotTitle;

  public final RecyclerView rvHot;

  public final LinearLayout llResult;

  public final TextView tvSearchEmpty;

  public final RecyclerView rvResult;

  @Bindable
  protected SearchFragment mPage;

  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      EditText etSearch,
      LinearLayout llHot,
      TextView tvHotTitle,
      RecyclerView rvHot,
      LinearLayout llResult,
      TextView tvSearchEmpty,
      RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llHot = llHot;
    this.tvHotTitle = tvHotTitle;
    this.rvHot = rvHot;
    this.llResult = llResult;
    this.tvSearchEmpty = tvSearchEmpty;
    this.rvResult = rvResult;
  }

  public abstract void setPage(@Nullable SearchFragment page);

  @Nullable
  public SearchFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_search unattached, with the default component. */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the caller gets a detached root and must
    // add it to its own hierarchy.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
