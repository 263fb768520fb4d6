package com.zentania.fsldj.module.main;

import checks.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.AgreementBasePage;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.android.internal.managers.k_2;

import app.provider.ValueProvider;

import utils.ContextUtils;

import viewmodel.HiltViewModelFactory2;

/**
 * Sets up the component, context wrapper and view model factory for MineFragment, which onAttach
 * casts this to.
 */
public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends AgreementBasePage<T> implements ValueProvider {
    public k_2 contextWrapper;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public volatile h componentManager;
    public boolean disableGetContextFix;

    @Override
    public final Object getValue() {
        // Double-checked with a volatile field, so concurrent first calls create only one
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h(this);
                }
            }
        }
        return this.componentManager.l();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context androidInternalContext = super.getContext();
            this.contextWrapper = new k_2(androidInternalContext, this);
            // Read once, together with the wrapper, from the same base context.
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Without the flag, a detached fragment reports no context. With it, the wrapper built
        // earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseContext = super.onGetLayoutInflater(bundle);
        // Each call wraps the new inflater's context rather than reusing contextWrapper.
        return baseContext.cloneInContext(new k_2(baseContext, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // For activity hosts the androidx super call already runs onAttach(Activity), so both
        // steps below may be no-ops.
        initContextWrapper();
        // Shared by both onAttach overloads, so the component lookup runs once.
        if (!this.injected) {
            this.injected = true;
            ((MineFragmentComponent) getValue()).getClass();
            MineFragment mineFragment = (MineFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // Runs before initContextWrapper, so it compares against an earlier attach's wrapper. A
        // first attach always passes.
        StateChecks.checkState(wrapper == null || h.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MineFragmentComponent) getValue()).getClass();
            MineFragment mineFragment = (MineFragment) this;
        }
    }
}
