/*
 * Records the record page in a two-bit dirty mask guarded by the instance lock: 0x1 for setPage
 * and 0x2 for invalidateAll. Setting the page notifies id 2 and requests a rebind. executeBindings
 * clears the mask without changing any view, so the page is held but not applied to the layout
 * here.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentania.fsldj.module.record.RecordFragment;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both children are found by id, tabRecord into slot 1 and vp into slot 2, and the constructor
    // casts them to their widget types.
    sViewsWithIds.put(com.zentania.fsldj.R.id.tabRecord, 1);
    sViewsWithIds.put(com.zentania.fsldj.R.id.vp, 2);
  }

  // flags: 0x1L: page, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TabLayout) bindings[1],
        (ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and schedules the first bind.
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
    if (2 == variableId) {
      setPage((RecordFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable RecordFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Reading and zeroing under one lock keeps the bit of a concurrent setPage for the following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
