package com.garvevia.base.base.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.managers.j_2;

import login.BaseLoginActivity;

import s8.d;

import app.provider.b;

public abstract class Hilt_LoginDefaultActivity<T extends ViewDataBinding> extends BaseLoginActivity<T> implements b {

  /**
   * This field holds the j_2 holder. The manager itself is in generatedComponentManager.
   */
  public j_2 componentManager;

  public volatile dagger.hilt.android.internal.managers.b generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Variant 3 reaches the default branch of ContextAvailableListener.
   */
  public Hilt_LoginDefaultActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 3));
  }

  @Override
  public final Object l() {
    return componentManager().l();
  }

  /**
   * Double-checked locking builds the manager once. The volatile field makes it visible across
   * threads.
   */
  public final dagger.hilt.android.internal.managers.b componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only set when the application implements b. Otherwise onDestroy has nothing to
    // clear.
    if (getApplication() instanceof b) {
      j_2 holder = componentManager().b();
      componentManager = holder;
      if (holder.a == null) {
        // Extras that are already present are not replaced.
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    j_2 holder = this.componentManager;
    if (holder != null) {
      // Drops the extras on destroy so the holder does not keep them.
      holder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
