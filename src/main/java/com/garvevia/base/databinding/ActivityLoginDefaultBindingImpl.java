/*
 * Concrete login-layout binding: it locates the three id'd views through a static id-to-slot table
 * and hands them to the parent's fields, with no data bound.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.CheckedTextView;
import android.widget.FrameLayout;

public class ActivityLoginDefaultBindingImpl extends ActivityLoginDefaultBinding {
  /**
   * Maps each view's resource id to its index in the array mapBindings fills; slot 0 stays the
   * root, so these views take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.garvevia.base.R.id.loginAgreement, 1);
    sViewsWithIds.put(com.garvevia.base.R.id.loginByQq, 2);
    sViewsWithIds.put(com.garvevia.base.R.id.loginByWechat, 3);
  }


  public ActivityLoginDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLoginDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts rely on the slot numbers in sViewsWithIds; changing a slot there without changing
    // it here would cast the wrong view.
    super(bindingComponent, root, 0,
        (CheckedTextView) bindings[1],
        (FrameLayout) bindings[2],
        (FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  // No variables: nothing is ever bound, so no pass is ever pending.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
