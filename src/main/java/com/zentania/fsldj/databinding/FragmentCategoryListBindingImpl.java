/*
 * Concrete fragment_category_list binding that records page and viewModel and keeps dirty flags
 * for them: 0x1 page, 0x2 viewModel, 0x4 invalidate all. Setters and invalidateAll mark bits under
 * a lock and request a rebind. hasPendingBindings reports any set bit. executeBindings only takes
 * and clears the flags, so neither variable drives a view here.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.theater.CategoryListFragment;
import com.zentania.fsldj.module.theater.TheaterViewModel;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvDrama, 1);
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvEmpty, 2);
  }

  // flags: 0x1L: page, 0x2L: viewModel, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, rvDrama at 1 and tvEmpty at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCategoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so one pass is pending after construction.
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
    // 2 selects page and 5 viewModel; a value of the wrong class throws ClassCastException, and
    // any other id returns false.
    if (2 == variableId) {
      setPage((CategoryListFragment) variable);
    } else if (5 == variableId) {
      setViewModel((TheaterViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable CategoryListFragment page) {
    this.mPage = page;
    synchronized (this) {
      // OR keeps bits already set by the other setter or invalidateAll, e.g. setPage then
      // setViewModel leaves 0x3 until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Property 2 for page, the same id setVariable accepts for it.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TheaterViewModel viewModel) {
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
      // Once cleared, hasPendingBindings returns false until a setter or invalidateAll marks a bit
      // again; a setter racing this block keeps its bit for the following pass.
      mDirtyFlags = 0;
    }
  }
}
