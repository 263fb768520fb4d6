/*
 * Concrete dialog_pwd binding that turns the viewModel flag into the title text. setViewModel
 * stores the value and sets dirty bit 0x1, while invalidateAll sets 0x2; both request a rebind.
 * executeBindings later takes and clears the flags under the same lock and rewrites the title when
 * either bit is set. Slot 1 of the mapped views is that title.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DialogPwdBindingImpl extends DialogPwdBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvTip, 2);
    sViewsWithIds.put(com.zentania.fsldj.R.id.etInputPwd, 3);
    sViewsWithIds.put(com.zentania.fsldj.R.id.etConfirmPwd, 4);
    sViewsWithIds.put(com.zentania.fsldj.R.id.btnCancel, 5);
    sViewsWithIds.put(com.zentania.fsldj.R.id.btnConfirm, 6);
  }

  /**
   * Not in the id table, so it reaches slot 1 through its binding tag and stays private.
   */
  private final TextView mboundView1;
  // flags: 0x1L: viewModel, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the title at 1 and the five id views at 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (Button) bindings[5],
        (Button) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the title gets set on the first pass even if
    // no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops a pending 0x1, which costs nothing since 0x2 already makes the pass
      // rebind the title.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setter or
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 5 is the viewModel id; a non-Boolean value throws ClassCastException, and other ids return
    // false.
    if (5 == variableId) {
      setViewModel((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable Boolean viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending invalidateAll bit; the lock pairs with the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks listening on property 5 before the rebind runs.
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
      // Clearing inside the lock means a setter running after this point marks the flags again and
      // gets its own pass.
      mDirtyFlags = 0;
    }
    // viewModel is the current teenager mode: the title says what confirming will do.
    if ((dirtyFlags & 0x3L) != 0) {
      // Null counts as off: null or false shows the second string and true the first. E.g. flags
      // 0x1 after setViewModel(true): 0x1 & 0x3 is nonzero, so the first string is set.
      boolean on = mViewModel != null && mViewModel;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
          on ? "关闭青少年模式" : "开启青少年模式");
    }
  }
}
