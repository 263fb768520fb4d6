/*
 * Declares the typed binding for fragment_history, exposing btnClear, llEmpty and rvHistory along
 * with a page slot and a view model slot. The subclass implements the setters and decides which
 * views the page drives; inflate is the entry point for creating an instance.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.record.HistoryFragment;
import com.zentania.fsldj.module.record.HistoryViewModel;

/** Binding of layout fragment_history. */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array. The subclass attaches a click listener
   * to it whenever the page changes.
   */
  public final TextView btnClear;

  public final LinearLayout llEmpty;

  public final RecyclerView rvHistory;

  @Bindable
  protected HistoryFragment mPage;

  @Bindable
  protected HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView btnClear,
      LinearLayout llEmpty,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.llEmpty = llEmpty;
    this.rvHistory = rvHistory;
  }

  public abstract void setPage(@Nullable HistoryFragment page);

  @Nullable
  public HistoryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_history unattached, with the default component. */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_history, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
