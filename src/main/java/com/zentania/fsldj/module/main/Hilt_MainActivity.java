package com.zentania.fsldj.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ContextAvailableListener;
import com.garvevia.base.base.MainActivity2;

import dagger.hilt.android.internal.managers.j_2;

import app.provider.ValueProvider;

import viewmodel.HiltViewModelFactory2;

/**
 * Activity base that builds its component lazily and fills view model extras in onCreate.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends MainActivity2 implements ValueProvider {
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public j_2 viewModelHolder;

    public Hilt_MainActivity() {
        // Registered in the constructor so it is in place when onCreate delivers the context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object getValue() {
        return getComponentManager().l();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.b getComponentManager() {
        // Double-checked with a volatile field, so concurrent first use creates one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the Application is not a ValueProvider, which leaves viewModelHolder null.
        if (getApplication() instanceof ValueProvider) {
            j_2 holder = getComponentManager().b();
            this.viewModelHolder = holder;
            // Filled only when empty, so an existing value is kept.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j_2 holder = this.viewModelHolder;
        // Null when onCreate skipped the holder.
        if (holder != null) {
            holder.a = null;
        }
    }
}
