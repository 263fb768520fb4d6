/*
 * Wires the favor layout to its page. Setting the page raises a dirty bit, and executeBindings
 * then points a reused FavorFragmentHandler at that page and installs a click listener on llEmpty
 * that calls it. The view model is stored and flagged, but the bind pass does not read it. All
 * flags live in one long guarded by the instance lock.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.record.FavorFragment;
import com.zentania.fsldj.module.record.FavorViewModel;

public class FragmentFavorBindingImpl extends FragmentFavorBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only rvFavor is found by id, into slot 2. llEmpty in slot 1 comes from mapBindings' own scan
    // of the layout, and its tag is cleared in the constructor.
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvFavor, 2);
  }

  /**
   * Created on the first bind that has a page and kept afterwards; each later bind only re-points
   * its favorFragment field.
   */
  private FavorFragmentHandler mPageHandler;
  // flags: 0x1L: page, 0x2L: viewModel, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFavorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentFavorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.llEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setPage((FavorFragment) variable);
    } else if (5 == variableId) {
      setViewModel((FavorViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable FavorFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FavorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavorFragmentHandler pageHandler = null;
    // Mask 0x5 is page (0x1) plus invalidateAll (0x4). A bind after setViewModel alone (0x2) skips
    // this block, while the first bind (0x4) or a setPage (0x1) rebuilds the listener.
    if ((dirtyFlags & 0x5L) != 0 && mPage != null) {
      if (mPageHandler == null) {
        mPageHandler = new FavorFragmentHandler();
      }
      pageHandler = mPageHandler;
      pageHandler.favorFragment = mPage;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      final FavorFragmentHandler handler = pageHandler;
      // With a null page the handler stays null and the listener is removed, so clicks on llEmpty
      // do nothing until a page is set.
      this.llEmpty.setOnClickListener(handler == null ? null : v -> handler.onClick());
    }
  }
}
