package com.zentania.fsldj.module.record;

import checks.Preconditions;
import app.provider.ValueProvider;
import com.zentania.fsldj.module.base.BaseFragment;
import com.zentania.fsldj.module.base.LoadingViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.k_2;

import flags.ContextUtils;
import viewmodel.HiltViewModelFactory2;

/**
 * Base for HistoryFragment only: the subclass cast in onAttach fails for any other subclass, and
 * injection runs at most once per instance.
 */
public abstract class Hilt_HistoryFragment<VB extends ViewDataBinding, VM extends LoadingViewModel>
    extends BaseFragment<VB, VM>
        implements ValueProvider {
  public k_2 componentManager;

  public boolean disableGetContext;

  /**
   * Volatile so the unlocked read in getValue never sees a partly built instance.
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
   * Null only while detached with the flag unset. The flag is only set alongside componentManager,
   * so every other path returns componentManager instead of the framework context.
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
   * Double-checked locking: one instance even under racing threads, and no locking once it exists.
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
    // Marked before the casts: if getValue or a cast throws, a later attach will not try again.
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      HistoryComponent component = (HistoryComponent) getValue();
      HistoryFragment fragment = (HistoryFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh k_2 per call, made from the inflater, not the shared componentManager.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must precede ensureComponentManager. The first attach passes because componentManager is
    // still null. Any later attach fails unless h.b(componentManager) is this very activity.
    Preconditions.checkState(
        componentManager == null
            || dagger.hilt.android.internal.managers.h.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    // Both overloads hold this block; the flag limits it to a single run.
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      HistoryComponent component = (HistoryComponent) getValue();
      HistoryFragment fragment = (HistoryFragment) this;
      component.getClass();
    }
  }
}
