/*
 * Concrete dialog_tip binding. It maps the root and four id views into a five-slot array and hands
 * slots 1 to 4 to the typed fields. It then tags the root and has nothing to bind, because the
 * layout has no variables.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.Button;
import android.widget.TextView;

public class DialogTipBindingImpl extends DialogTipBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the constructor's argument order: tvTitle 1, tvTip 2, btnCancel 3,
    // btnConfirm 4.
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvTitle, 1);
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvTip, 2);
    sViewsWithIds.put(com.zentania.fsldj.R.id.btnCancel, 3);
    sViewsWithIds.put(com.zentania.fsldj.R.id.btnConfirm, 4);
  }


  public DialogTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 5 is the highest slot plus one; a missing view leaves its slot and field null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (Button) bindings[3],
        (Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it from the view.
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
    // Every id is refused, since this layout takes no variables.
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
