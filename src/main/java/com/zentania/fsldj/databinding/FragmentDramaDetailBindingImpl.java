/*
 * Implements the drama detail binding by recording which inputs changed in a bit mask guarded by
 * the instance lock. Each setter stores its value, raises its flag, notifies listeners and
 * requests a rebind. executeBindings later takes the flags and clears them but applies no view
 * updates, so a bind pass only empties the mask.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import com.zentania.fsldj.module.theater.DramaDetailFragment;
import com.zentania.fsldj.module.theater.DramaDetailViewModel;

public class FragmentDramaDetailBindingImpl extends FragmentDramaDetailBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the fl id to slot 1 of the array that mapBindings returns; slot 0 is the root, whose
    // tag the constructor clears.
    sViewsWithIds.put(com.zentania.fsldj.R.id.fl, 1);
  }

  // flags: 0x1L: page, 0x2L: viewModel, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDramaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a two-slot array and hands it to the private constructor, which casts
    // slot 1 to the FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentDramaDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with just the invalidateAll bit and schedules the first
    // bind.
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
    // Id 2 routes to setPage and id 5 routes to setViewModel. Any other id returns false and
    // changes nothing, and a value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setPage((DramaDetailFragment) variable);
    } else if (5 == variableId) {
      setViewModel((DramaDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable DramaDetailFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DramaDetailViewModel viewModel) {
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
      // Reading and zeroing the flags under one lock means a setter that runs after this point
      // raises its bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
