package com.garvevia.base.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.j_2;

import s8.d;

import app.provider.b;

public abstract class Hilt_FragmentAttachActivity extends ToolbarActivity implements b {

  public j_2 savedStateHolder;

  public volatile dagger.hilt.android.internal.managers.b componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Variant 0 selects the FragmentAttachActivity branch in ContextAvailableListener.
   */
  public Hilt_FragmentAttachActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 0));
  }

  @Override
  public final Object l() {
    return componentManager().l();
  }

  /**
   * Double-checked locking makes the manager once. The volatile field lets other threads see it
   * fully built.
   */
  public final dagger.hilt.android.internal.managers.b componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set only when the application implements b. Otherwise it stays null and
    // onDestroy skips clearing.
    if (getApplication() instanceof b) {
      j_2 holder = componentManager().b();
      savedStateHolder = holder;
      // Creation extras that are already set are kept.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    j_2 holder = savedStateHolder;
    if (holder != null) {
      // Clears the extras so they are not held after this activity is destroyed.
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
