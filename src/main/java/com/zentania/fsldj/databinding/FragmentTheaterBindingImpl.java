/*
 * Binds the theater page to one text view's click, which calls onAction on an
 * OpenSearchFromTheaterAction holding the current page. setPage and setViewModel OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the flags,
 * then rewires the click only when the page bit or a full rebind is dirty. The view model is
 * stored and announced but drives no view here.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentania.fsldj.module.theater.CategoryViewModel;
import com.zentania.fsldj.module.theater.TheaterFragment;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zentania.fsldj.R.id.tabCategory, 2);
    sViewsWithIds.put(com.zentania.fsldj.R.id.vp, 3);
  }

  private final TextView mboundView1;
  private OpenSearchFromTheaterAction mPageSearchAction;
  // flags: 0x1L: page, 0x2L: viewModel, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0, the tagged text view at 1, and tabCategory and vp at 2 and 3 through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentTheaterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0,
        (TabLayout) bindings[2],
        (ViewPager2) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
      setPage((TheaterFragment) variable);
    } else if (5 == variableId) {
      setViewModel((CategoryViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable TheaterFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CategoryViewModel viewModel) {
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
    OpenSearchFromTheaterAction pageSearchAction = null;
    // Mask 0x5 is page (0x1) or invalidateAll (0x4). The viewModel bit alone does no work here,
    // since 0x2 & 0x5 = 0. The action object is reused and repointed at the current page, and a
    // null page clears the click listener.
    if ((dirtyFlags & 0x5L) != 0 && mPage != null) {
      if (mPageSearchAction == null) {
        mPageSearchAction = new OpenSearchFromTheaterAction();
      }
      pageSearchAction = mPageSearchAction;
      pageSearchAction.theaterFragment = mPage;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      final OpenSearchFromTheaterAction handler = pageSearchAction;
      this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onAction());
    }
  }
}
