/*
 * Concrete activity_main binding. It maps the layout's views into a three-slot array and casts
 * slots 1 and 2 into the typed fields. It then tags the root and binds nothing further, since the
 * layout has no variables.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.RadioGroup;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * View id to slot: attach_layout goes to 1 and radioGroup to 2, while slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zentania.fsldj.R.id.attach_layout, 1);
    sViewsWithIds.put(com.zentania.fsldj.R.id.radioGroup, 2);
  }


  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 3 is the highest slot plus one; a view missing from the layout leaves its slot, and so
    // its field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These casts throw ClassCastException if the layout's views are of other types.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (RadioGroup) bindings[2]);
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
