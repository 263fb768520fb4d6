/*
 * Binds the home layout's page to one click target. The TextView in slot 1 receives a listener
 * that calls a reused OpenSearchFromHomeAction aimed at the current page. The dirty mask has only
 * two bits, page (0x1) and invalidateAll (0x2), and executeBindings tests both, so any pending
 * bind rebuilds the listener.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.zentania.fsldj.module.home.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // drawDramaFrame is found by id, into slot 2. The TextView in slot 1 is not in this map and is
    // kept as the private mboundView1.
    sViewsWithIds.put(com.zentania.fsldj.R.id.draw_drama_frame, 2);
  }

  private final TextView mboundView1;
  /**
   * Created on the first bind that has a page, then reused on later binds with its homeFragment
   * field replaced.
   */
  private OpenSearchFromHomeAction mPageSearchAction;
  // flags: 0x1L: page, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With only a page flag, invalidateAll uses bit 0x2, and executeBindings tests 0x3 to cover
      // both bits.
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
      setPage((HomeFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable HomeFragment page) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenSearchFromHomeAction pageSearchAction = null;
    if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
      if (mPageSearchAction == null) {
        mPageSearchAction = new OpenSearchFromHomeAction();
      }
      pageSearchAction = mPageSearchAction;
      pageSearchAction.homeFragment = mPage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      final OpenSearchFromHomeAction handler = pageSearchAction;
      // A null page leaves the handler null, which removes the listener from mboundView1.
      this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onAction());
    }
  }
}
