/*
 * Declares the typed binding for fragment_icp_drama, exposing rvDrama and tvEmpty and one view
 * model slot, with no page. The subclass implements setViewModel, and inflate creates an
 * unattached instance.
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
import com.zentania.fsldj.module.icp.IcpViewModel;

/** Binding of layout fragment_icp_drama. */
public abstract class FragmentIcpDramaBinding extends ViewDataBinding {
  /**
   * rvDrama and tvEmpty are assigned once in the constructor and never change.
   */
  public final RecyclerView rvDrama;

  public final TextView tvEmpty;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected IcpViewModel mViewModel;

  protected FragmentIcpDramaBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvDrama,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrama = rvDrama;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable IcpViewModel viewModel);

  @Nullable
  public IcpViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_icp_drama unattached, with the default component. */
  @NonNull
  public static FragmentIcpDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentIcpDramaBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_icp_drama, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
