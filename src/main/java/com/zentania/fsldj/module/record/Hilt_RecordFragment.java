/*
 * Provides RecordFragment with Hilt wiring on top of BaseVmFragment: a wrapper of the host context
 * created once after attach, a lazily created FragmentComponentManager, and a ViewModel factory
 * and inflater routed through Hilt. onAttach in either form calls super, ensures the wrapper, then
 * runs the component check at most once; the Activity form rejects a different activity.
 */
package com.zentania.fsldj.module.record;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract; onAttach casts this to RecordFragment, which fails for any other subclass.
 */
public abstract class Hilt_RecordFragment<T extends ViewDataBinding> extends BaseVmFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Null before attach; non-null afterwards, and onAttach(Activity) treats that as an earlier
   * attach.
   */
  public ContextWrapper componentManager;

  /**
   * Set at the same moment as the wrapper; false makes getContext return null while the base
   * context is missing.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marked true before the check so it runs once per instance.
   */
  public boolean injected = false;

  /**
   * Acts only while componentManager is null, so later calls keep the first wrapper even if the
   * host context changes.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: asked before attach, super.getContext() is null and the flag still false, so the
    // result is null and nothing is cached.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Outer test avoids locking after creation; inner test under componentManagerLock keeps
    // creation to a single manager.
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
    // Must precede ensureComponentManager so the base class already holds the host context.
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      RecordComponent component = (RecordComponent) generatedComponent();
      RecordFragment fragment = (RecordFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // New ContextWrapper from the inflater on each call; componentManager is not reused.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Has to run before ensureComponentManager: the first attach passes with componentManager
    // null. A later attach fails unless FragmentComponentManager.findActivity(componentManager) is the same activity.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Checks the component and fragment types and that the component is not null.
      RecordComponent component = (RecordComponent) generatedComponent();
      RecordFragment fragment = (RecordFragment) this;
      component.getClass();
    }
  }
}
