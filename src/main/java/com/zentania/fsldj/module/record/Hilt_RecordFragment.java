package com.zentania.fsldj.module.record;

import checks.Preconditions;
import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.k_2;

import flags.ContextUtils;
import viewmodel.HiltViewModelFactory2;

/**
 * Base for RecordFragment only: the subclass cast in onAttach fails for other subclasses, and
 * injection runs at most once per instance.
 */
public abstract class Hilt_RecordFragment<T extends ViewDataBinding> extends BaseVmFragment<T>
    implements ValueProvider {
  public k_2 componentManager;

  public boolean disableGetContext;

  /**
   * Volatile so the unlocked read in getValue cannot see a partly built instance.
   */
  public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new k_2(super.getContext(), this);
      disableGetContext = ContextUtils.isDisableGetContext(super.getContext());
    }
  }

  /**
   * Null only while detached with the flag unset. The flag is only set together with
   * componentManager, so otherwise componentManager replaces the framework context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory2.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking creates one instance under racing threads and skips the lock
   * afterwards.
   */
  @Override
  public final Object getValue() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
        }
      }
    }
    return generatedComponentManager.l();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Set before the casts, so a throw from getValue or a cast is not retried on a later attach.
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      RecordComponent component = (RecordComponent) getValue();
      RecordFragment fragment = (RecordFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // New k_2 from the inflater on each call; componentManager is not reused.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Has to run before ensureComponentManager: the first attach passes with componentManager
    // null. A later attach fails unless h.b(componentManager) is the same activity.
    Preconditions.checkState(
        componentManager == null
            || dagger.hilt.android.internal.managers.h.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    // Shared by both overloads; the flag allows one run.
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      RecordComponent component = (RecordComponent) getValue();
      RecordFragment fragment = (RecordFragment) this;
      component.getClass();
    }
  }
}
