/*
 * Connects the main activity to Dagger Hilt: it creates one ActivityComponentManager on demand,
 * sends default ViewModel creation through Hilt's factory, and keeps the SavedStateHandleHolder
 * for the activity's lifetime. The holder is fetched in onCreate after super.onCreate and cleared
 * in onDestroy after super.onDestroy.
 */
package com.zentania.fsldj.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ContextAvailableListener;
import com.garvevia.base.base.BaseMainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder viewModelHolder;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener, built with this activity and the value 1,
        // is in place before the context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentManagerLock with a volatile field, so concurrent
        // callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the Application has no component manager, which leaves viewModelHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Extras are set only when the holder reports itself invalid; a valid holder keeps
            // what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        // Null when onCreate skipped the holder, so destroy then has nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }
}
