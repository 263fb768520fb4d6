/*
 * Records changes to the IcpViewModel in a dirty mask guarded by the instance lock. setViewModel
 * stores the value, raises bit 0x1, notifies id 5 and requests a rebind. executeBindings then
 * clears the mask without touching any view, so hasPendingBindings turns false after each pass.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.icp.IcpViewModel;

public class FragmentIcpDramaBindingImpl extends FragmentIcpDramaBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both child views are found by id, rvDrama into slot 1 and tvEmpty into slot 2, and only the
    // root has its tag cleared.
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvDrama, 1);
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvEmpty, 2);
  }

  // flags: 0x1L: viewModel, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentIcpDramaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentIcpDramaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 5 is accepted. Every other id returns false, so a caller can tell the variable was
    // not applied.
    if (5 == variableId) {
      setViewModel((IcpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable IcpViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so a setViewModel that runs during this pass
      // keeps its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
