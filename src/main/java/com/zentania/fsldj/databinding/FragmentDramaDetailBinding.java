/*
 * Declares the typed binding for the fragment_drama_detail layout. It exposes the FrameLayout fl
 * and holds a page and a view model, leaving both setters to a subclass. Callers get an instance
 * from inflate and then call setPage and setViewModel; the getters only return what those setters
 * last stored.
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
import com.zentania.fsldj.module.theater.DramaDetailFragment;
import com.zentania.fsldj.module.theater.DramaDetailViewModel;

/** Binding of layout fragment_drama_detail. */
public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  public final FrameLayout fl;

  /**
   * Stored only by the subclass's setPage and returned unchanged by getPage; it stays null until a
   * page is set.
   */
  @Bindable
  protected DramaDetailFragment mPage;

  @Bindable
  protected DramaDetailViewModel mViewModel;

  protected FragmentDramaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  public abstract void setPage(@Nullable DramaDetailFragment page);

  @Nullable
  public DramaDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DramaDetailViewModel viewModel);

  @Nullable
  public DramaDetailViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_drama_detail unattached, with the default component. */
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_drama_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
