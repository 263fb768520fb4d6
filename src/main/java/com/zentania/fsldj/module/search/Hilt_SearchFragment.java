/*
 * Adds Hilt wiring to SearchFragment: a host-context wrapper built at first attach, a
 * FragmentComponentManager created lazily and only once, and a ViewModel factory and inflater that
 * pass through Hilt. Each onAttach overload runs super, ensures the wrapper, then runs a once-only
 * component check; the Activity overload first rejects reattaching to a different activity.
 */
package com.zentania.fsldj.module.search;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.zentania.fsldj.module.base.BaseFragment;
import com.zentania.fsldj.module.base.LoadingViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract; onAttach casts this to SearchFragment, so only that subclass attaches without error.
 */
public abstract class Hilt_SearchFragment<VB extends ViewDataBinding, VM extends LoadingViewModel>
    extends BaseFragment<VB, VM>
        implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentManager runs after attach; its non-null value marks an earlier
   * attach for onAttach(Activity).
   */
  public ContextWrapper componentManager;

  /**
   * Captured with the wrapper; when false, getContext returns null while the base fragment lacks a
   * context.
   */
  public boolean disableGetContext;

  /**
   * Volatile so the lock-free read in generatedComponent sees a complete manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set first so the check happens once even when both onAttach forms are called.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    // Later calls are no-ops, so the first attached context is the one kept.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null without building anything; afterwards it returns the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is passed to DefaultViewModelFactories.getFragmentFactory, and
    // that result replaces it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: no lock once set, and the locked recheck prevents a second manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      SearchComponent component = (SearchComponent) generatedComponent();
      SearchFragment fragment = (SearchFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new ContextWrapper from the inflater on every call rather than the shared componentManager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must precede ensureComponentManager. The first attach passes with componentManager null. A
    // later attach fails unless FragmentComponentManager.findActivity(componentManager) is this same activity.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      SearchComponent component = (SearchComponent) generatedComponent();
      SearchFragment fragment = (SearchFragment) this;
      component.getClass();
    }
  }
}
