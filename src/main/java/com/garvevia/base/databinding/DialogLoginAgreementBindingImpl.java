/*
 * Concrete binding for dialog_login_agreement with no views, variables or observed fields.
 * Construction maps only the root and tags it so the binding can be found from the view. Every
 * override reports that there is nothing to bind, set or watch.
 */
package com.garvevia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogLoginAgreementBindingImpl extends DialogLoginAgreementBinding {

  public DialogLoginAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings with count 1 and no id table fills a one-slot array whose slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private DialogLoginAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields registers no observable fields for this binding.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root, after its layout tag is cleared, so
    // DataBindingUtil.getBinding(root) returns it.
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
    // Any variable id is refused with false, even one another layout uses.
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
