/*
 * Binds a ChannelConfigDialog to the dialog's label, showing its channel name. It watches the
 * page's channel-name LiveData as local field 0, so the label follows later value changes without
 * a new setPage. Dirty bits record a field change, a new page or a full invalidation;
 * executeBindings reads and clears them under the lock before updating the text.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.garvevia.base.base.ChannelConfigDialog;

public class DialogChannelConfigBindingImpl extends DialogChannelConfigBinding {
  /**
   * Maps the id'd views to slots 2 to 4; slot 1 is the label, which has no id, and slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.garvevia.base.R.id.auditingGroup, 2);
    sViewsWithIds.put(com.garvevia.base.R.id.channelGroup, 3);
    sViewsWithIds.put(com.garvevia.base.R.id.confirm, 4);
  }

  private final TextView mboundView1;
  // flags: 0x1L: local field 0, 0x2L: page, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogChannelConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogChannelConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the one slot the LiveData registration uses.
    super(bindingComponent, root, 1,
        (RadioGroup) bindings[2],
        (RadioGroup) bindings[3],
        (Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with the invalidate bit so the label is filled on the first pass.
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
      setPage((ChannelConfigDialog) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable ChannelConfigDialog page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the registered LiveData; a change sets bit 0x1, and returning true asks the
    // library to rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // shows the chosen channel: page.channelName, observed with the lifecycle owner
    if ((dirtyFlags & 0x7L) != 0) {
      // A null page gives a null LiveData, which unregisters field 0 and clears the label through
      // setText(null).
      androidx.lifecycle.MutableLiveData<java.lang.String> channelName =
          mPage != null ? mPage.getChannelName() : null;
      updateLiveDataRegistration(0, channelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
          channelName != null ? "渠道：" + channelName.getValue() : null);
    }
  }
}
