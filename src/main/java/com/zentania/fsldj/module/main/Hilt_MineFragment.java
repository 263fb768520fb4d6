/*
 * Connects the mine page, built on AgreementBasePage, to Dagger Hilt: a FragmentComponentManager
 * is made once on demand, the host context and layout inflater are wrapped with Hilt's context
 * wrapper, and default ViewModel creation is routed through Hilt's factory. Either onAttach
 * overload prepares the wrapper and then sets the injected flag, so the component cast runs at
 * most once. getContext returns the wrapper in place of the raw host context.
 */
package com.zentania.fsldj.module.main;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.AgreementBasePage;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends AgreementBasePage<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent exposes only a completed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Remains false until initContextWrapper first runs, so getContext gives null before the first
     * attach.
     */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first attach builds the wrapper; any later attach keeps that one.
        if (this.contextWrapper == null) {
            Context androidInternalContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(androidInternalContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null while detached, except when the fix flag was read as disabled, which returns
        // the earlier wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseContext = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper created from the inflater's context together with
        // this fragment.
        return baseContext.cloneInContext(FragmentComponentManager.createContextWrapper(baseContext, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MineFragmentComponent) generatedComponent()).getClass();
            MineFragment mineFragment = (MineFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists and resolves to an activity
        // other than the one now attaching, the case of a retained instance reused in a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MineFragmentComponent) generatedComponent()).getClass();
            MineFragment mineFragment = (MineFragment) this;
        }
    }
}
