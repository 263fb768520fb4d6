/*
 * Binds one DJXDrama to a row: its coverImage goes to a QMUIRadiusImageView2 through
 * BindingAdapters.loadImage, and its title goes to a TextView. setItem ORs 0x1 into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the flags and, when the item or a full
 * rebind is dirty, rewrites both views.
 */
package com.zentania.fsldj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class ItemDramaBindingImpl extends ItemDramaBinding {
  private final QMUIRadiusImageView2 mboundView1;
  private final TextView mboundView2;
  // flags: 0x1L: item, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDramaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots (the root plus two tagged views) and no id table, because every view here is found
    // by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemDramaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (QMUIRadiusImageView2) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    if (1 == variableId) {
      setItem((DJXDrama) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable DJXDrama item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    // Mask 0x3 covers item (0x1) and invalidateAll (0x2). A null item still passes null to both
    // views rather than skipping them, so the row does not keep the previous drama's values.
    if ((dirtyFlags & 0x3L) != 0) {
      adapters.BindingAdapters.loadImage(this.mboundView1, mItem != null ? mItem.coverImage : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          mItem != null ? mItem.title : null);
    }
  }
}
