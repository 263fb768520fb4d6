/*
 * Gives TheaterFragment Hilt wiring: a host-context wrapper made on first attach, a lazily created
 * FragmentComponentManager, and a ViewModel factory and inflater routed through Hilt. Each
 * onAttach overload calls super, ensures the wrapper, then performs a one-time component check
 * guarded by injected. The Activity overload also refuses a reattach to another activity.
 */
package com.zentania.fsldj.module.theater;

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
 * Abstract; onAttach casts this to TheaterFragment, so any other subclass fails there.
 */
public abstract class Hilt_TheaterFragment<VB extends ViewDataBinding, VM extends LoadingViewModel>
    extends BaseFragment<VB, VM>
        implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentManager first runs; onAttach(Activity) takes non-null as proof of an
   * earlier attach.
   */
  public ContextWrapper componentManager;

  /**
   * Captured once with the wrapper; while false, getContext yields null whenever the base fragment
   * has no context.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the check so it runs once even if both onAttach overloads fire.
   */
  public boolean injected = false;

  /**
   * Only the first call with componentManager null builds anything, so it follows super.onAttach,
   * when super.getContext() is the host context.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null and the flag false, so null returns and nothing is
    // cached; after attach the stored wrapper returns.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory goes through DefaultViewModelFactories.getFragmentFactory,
    // whose result is used instead.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once set; the inner one, under the lock, keeps creation to
    // one manager.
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
    // Super first, so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      TheaterFragmentComponent component = (TheaterFragmentComponent) generatedComponent();
      TheaterFragment fragment = (TheaterFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new ContextWrapper from the inflater on every call rather than reusing componentManager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must run before ensureComponentManager. On first attach componentManager is null, so the
    // check passes. A later attach fails unless FragmentComponentManager.findActivity(componentManager) is this same activity.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      TheaterFragmentComponent component = (TheaterFragmentComponent) generatedComponent();
      TheaterFragment fragment = (TheaterFragment) this;
      component.getClass();
    }
  }
}
